/*
 * Shows a modal rename window with a text field, OK and Cancel, and returns the entered name.
 * promptName builds the window, then runs its own event loop until OK, Enter or Cancel disposes
 * the shell. OK and Enter first copy the text into result, and a blank result falls back to the
 * original name.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public final class RenameDialog
    extends Dialog
{
    String  result      = "";
    /**
     * These initializers run after the Dialog constructor stores the parent, so getParent()
     * returns it and the modal shell is created with the instance. Each instance therefore serves
     * one prompt, as that shell is disposed when the prompt ends.
     */
    private Shell parentShell   = this.getParent();
    Shell   renameShell = new Shell(parentShell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
    private Display display     = parentShell.getDisplay();
    Text    nameText;
    private Point location;

    private RenameDialog(Shell parent, int style)
    {
        super(parent, SWT.NONE);
    }

    public RenameDialog(Shell parent, Point location)
    {
        this(parent, SWT.NONE);
        this.location = location;
    }

    /**
     * @param name
     *            text of the name to be edited.
     * @return text the user entered for the new name, or the old name if he
     *         cancelled.
     */
    public final String promptName(String name)
    {
        Point size = parentShell.getSize();
        renameShell.setSize(size.x / 2, size.y / 2);
        renameShell.setLocation(location);
        renameShell.setText("Rename");
        renameShell.setLayout(new GridLayout(1, false));
        nameText = new Text(renameShell, SWT.LEFT | SWT.SINGLE | SWT.BORDER);
        nameText.setText(name);
        nameText.selectAll();
        GridData nameTextLayout = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        // The field's preferred width is a third of the parent's width: with a parent 900 wide,
        // that is 300.
        nameTextLayout.widthHint = size.x / 3;
        nameText.setLayoutData(nameTextLayout);

        RenameEnterListener enterListener = new RenameEnterListener(this);
        nameText.addListener(SWT.DefaultSelection, enterListener);

        Composite buttonPanel = new Composite(renameShell, SWT.NONE);
        buttonPanel.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1));
        buttonPanel.setLayout(new GridLayout(2, false));
        Button okButton = new Button(buttonPanel, SWT.PUSH);
        okButton.setText("OK");
        okButton.addSelectionListener(new RenameOkListener(this));
        okButton.setVisible(true);
        okButton.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, false, false, 1, 1));

        Button cancelButton = new Button(buttonPanel, SWT.PUSH);
        cancelButton.setText("Cancel");
        cancelButton.addSelectionListener(new RenameCancelListener(this));
        cancelButton.setVisible(true);
        cancelButton.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false, 1, 1));
        renameShell.pack();
        renameShell.open();
        // Nested event loop that keeps dispatching events, sleeping when none are queued, until a
        // listener or the window's close button disposes the shell.
        while (renameShell.isDisposed() == false)
        {
            if (display.readAndDispatch() == false)
            {
                display.sleep();
            }
        }
        // Empty or whitespace-only input, including the untouched empty result left by Cancel,
        // returns name; other input is returned untrimmed, so " Item " stays " Item ".
        if (result.trim().equals(""))
        {
            result = name;
        }
        return result;
    }
}
