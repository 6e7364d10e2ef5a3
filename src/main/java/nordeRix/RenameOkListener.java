/*
 * Handles the OK button the same way Enter does: it copies the name field's text into the dialog
 * result, then disposes the shell so promptName returns.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class RenameOkListener
    implements SelectionListener
{
    private RenameDialog dialog;

    RenameOkListener(RenameDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void widgetSelected(SelectionEvent arg0)
    {
        dialog.result = dialog.nameText.getText();
        dialog.renameShell.dispose();
    }

    public final void widgetDefaultSelected(SelectionEvent arg0)
    {

    }
}
