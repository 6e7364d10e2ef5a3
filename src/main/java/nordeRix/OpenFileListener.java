/*
 * Handles Open File. After offering to save unsaved changes, it asks for a file, loads its entries
 * and shows them in the editor. The loaded list is made to begin with a section header entry
 * before the editor receives it, as NewFileListener's list does, and the modified flag is cleared
 * last.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.FileDialog;

final class OpenFileListener
    implements SelectionListener
{
    private NipperMain main;

    OpenFileListener(NipperMain main)
    {
        this.main = main;
    }

    public final void widgetSelected(SelectionEvent arg0)
    {
        int response = 0;
        if (NipperMain.modified)
        {
            ConfirmDialog dialog = new ConfirmDialog(main.shell, SWT.NONE);
            // A response of 1 saves first; other non-negative answers continue without saving, and
            // a negative one skips opening.
            if ((response = dialog.showAndWait("Save changes?",
                                               "You have made changes to this file.  Would you like to save " +
                "your changes before continuing?")) == 1)
            {
                KeywordEntry.saveWithDialog(main.shell, NipperMain.currentFileName, NipperMain.currentDirectory,
                                            main.entries);
            }
        }
        if (response >= 0)
        {
            FileDialog dialog = new FileDialog(main.shell, SWT.OPEN);
            dialog.setText("Open File");
            dialog.setFilterPath(NipperMain.currentDirectory);
            // Offers .nip files first, with all files as the alternative.
            String[] filterExt =
                {"*.nip", "*.*"};
            dialog.setFilterExtensions(filterExt);
            // open() returns null when the user cancels the file dialog, which keeps the open file.
            String fileName = dialog.open();
            if (fileName != null)
            {
                NipperMain.currentFileName = fileName;
                // The folder the user finished in becomes the starting folder for later open and
                // save dialogs.
                NipperMain.currentDirectory = dialog.getFilterPath();
                main.saveItem.setEnabled(true);
                main.saveAsItem.setEnabled(true);
                main.shell.setText("Nipper - " + NipperMain.currentFileName);
                main.entries = KeywordEntry.loadPhrases(NipperMain.currentFileName, main.shell);
                // An empty file gets one header entry, and a file whose first entry is not a
                // header gets one inserted at index 0, so entries [A, B] become [header, A, B].
                if (main.entries.size() == 0)
                {
                    NipEntry entry = new NipEntry();
                    entry.comment = "New Section Header";
                    entry.header = true;
                    main.entries.add(entry);
                }
                else if (((NipEntry)main.entries.get(0)).header == false)
                {
                    NipEntry entry = new NipEntry();
                    entry.header = true;
                    entry.comment = "New Section Header";
                    main.entries.add(0, entry);
                }
                main.editorPanel.setEntries(main.entries);
                main.editorPanel.setVisible(true);
                NipperMain.clearModified();
            }
        }
    }

    public final void widgetDefaultSelected(SelectionEvent arg0)
    {}
}
