/*
 * Handles Enter in the name field by storing the field's text as the dialog result and disposing
 * the shell, which ends promptName's loop.
 */
package nordeRix;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

final class RenameEnterListener
    implements Listener
{
    private RenameDialog    dialog;

    RenameEnterListener(RenameDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void handleEvent(Event arg0)
    {
        dialog.result = dialog.nameText.getText();
        dialog.renameShell.dispose();
    }
}
