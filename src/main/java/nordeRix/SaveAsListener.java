/*
 * Handles Save As by passing an empty file name, the state an unnamed new file has, so the save
 * asks for a name; Save is then enabled.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class SaveAsListener
    implements SelectionListener
{
    private NipperMain main;

    SaveAsListener(NipperMain main)
    {
        this.main = main;
    }

    public final void widgetSelected(SelectionEvent arg0)
    {
        KeywordEntry.saveWithDialog(main.shell, "", NipperMain.currentDirectory, main.entries);
        main.saveItem.setEnabled(true);
    }

    public final void widgetDefaultSelected(SelectionEvent arg0)
    {

    }
}
