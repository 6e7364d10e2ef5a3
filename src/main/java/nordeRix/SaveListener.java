package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Save handler: saves under the current file name and directory; saveWithDialog clears the
 * modified flag once the file is written.
 */
final class SaveListener
    implements SelectionListener
{
    private NipperMain main;

    SaveListener(NipperMain main)
    {
        this.main = main;
    }

    public final void widgetSelected(SelectionEvent arg0)
    {
        KeywordEntry.saveWithDialog(main.shell, NipperMain.currentFileName, NipperMain.currentDirectory, main.entries);
    }

    public final void widgetDefaultSelected(SelectionEvent arg0)
    {

    }
}
