/*
 * Handles New File. After offering to save unsaved changes, it replaces the open entries with a
 * list holding only a section header and shows that list in the editor.
 */
package nordeRix;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class NewFileListener
    implements SelectionListener
{
    private NipperMain main;

    NewFileListener(NipperMain main)
    {
        this.main = main;
    }

    public final void widgetSelected(SelectionEvent arg0)
    {
        int response = 0;
        if (NipperMain.modified)
        {
            ConfirmDialog dialog = new ConfirmDialog(main.shell, SWT.NONE);
            // A response of 1 saves first; any other non-negative response, or having no
            // modifications, continues without saving.
            if ((response = dialog.showAndWait("Save changes?",
                                               "You have made changes to this file.  Would you like to save " +
                "your changes before continuing?")) == 1)
            {
                KeywordEntry.saveWithDialog(main.shell, NipperMain.currentFileName, NipperMain.currentDirectory,
                                            main.entries);
            }
        }
        // A negative response stops here and keeps the current file and entries.
        if (response >= 0)
        {
            main.shell.setText("Nipper - New File");
            // The new list belongs to no file yet, so Save asks for a name.
            NipperMain.setCurrentFileName("");
            ArrayList entries = new ArrayList();
            NipEntry entry = new NipEntry();
            entry.comment = "New Section Header";
            // Starting with a header entry matches what OpenFileListener ensures for loaded files.
            entry.header = true;
            entries.add(entry);
            main.entries = entries;
            main.editorPanel.setEntries(main.entries);
            main.editorPanel.setVisible(true);
            // Save is disabled for the unnamed list while Save As stays available; SaveAsListener
            // enables Save again.
            main.saveItem.setEnabled(false);
            main.saveAsItem.setEnabled(true);
            NipperMain.clearModified();
        }
    }

    public final void widgetDefaultSelected(SelectionEvent arg0)
    {

    }
}
