/*
 * Handles a selection by opening an AboutDialog over the main shell, creating a new dialog each
 * time; default selection does nothing.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class ShowAboutListener
    implements SelectionListener
{
    private NipperMain main;

    ShowAboutListener(NipperMain main)
    {
        this.main = main;
    }

    public final void widgetSelected(SelectionEvent arg0)
    {
        AboutDialog dialog = new AboutDialog(main.shell, SWT.NONE);
        dialog.show();
    }

    public final void widgetDefaultSelected(SelectionEvent arg0)
    {
    }
}
