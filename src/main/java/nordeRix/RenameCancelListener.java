/*
 * Handles the Cancel button by disposing the rename shell without setting result, so promptName's
 * loop ends and it returns the old name.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class RenameCancelListener
    implements SelectionListener
{
    private RenameDialog    dialog;

    RenameCancelListener(RenameDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void widgetSelected(SelectionEvent arg0)
    {
        dialog.renameShell.dispose();
    }

    public final void widgetDefaultSelected(SelectionEvent arg0)
    {

    }
}
