/*
 * Builds and runs a modal error window over the parent shell. The constructor creates the shell.
 * showErrors sizes it and fills a read-only text area with each rejected line and its reason. It
 * then keeps dispatching events and returns null only once the shell is gone.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * NipErrorsDialog.java
 * 
 * <br><br>Displays a modal dialog over the parent window listing the rejected lines
 * and the reasons supplied on method invocation.
 */
public final class NipErrorsDialog extends Dialog {
	
	private Shell parentShell;
     Shell shell;
	private Display display;
	
	/////////////////////////////////////////////////////////////////////////////////////
	// Constructors
	/////////////////////////////////////////////////////////////////////////////////////

	public NipErrorsDialog(Shell parent, int style) {
		
		super(parent, SWT.NONE);
		this.parentShell = this.getParent();
		// APPLICATION_MODAL blocks input to the application's other windows while this shell is
		// open.
		this.shell = new Shell(parentShell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		this.display = parentShell.getDisplay();
		
	}
	
	/////////////////////////////////////////////////////////////////////////////////////
	// Dialog
	/////////////////////////////////////////////////////////////////////////////////////
	public final Object showErrors(NipErrors errors) {
		
		// Sizing and positioning.
		Point parentSize = this.parentShell.getSize();
		// The dialog is two thirds of the parent's size and offset by a sixth on each axis, so it
		// sits centered; a 900 by 600 parent gives 600 by 400, placed 150, 100 from the parent's
		// corner.
		int width = parentSize.x * 2 / 3;
		int height = parentSize.y * 2 / 3;
		this.shell.setSize(width,height);
		
		// Positioning.
		int x = parentShell.getLocation().x + parentSize.x / 6;
		int y = parentShell.getLocation().y + parentSize.y / 6;
		this.shell.setLocation(x,y);
				
		// Windows Contents
		// Grid layout for simple button panel.
		GridLayout grid = new GridLayout(1, false);
		this.shell.setLayout(grid);
		shell.setText("Nip Error(s) Found");
		
		
		Label message = new Label(this.shell, SWT.NONE);
		message.setText("The following lines had errors and were removed:");
		message.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		
		Text errorText = new Text(this.shell, SWT.BORDER | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
		errorText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// Reasons are read at the same index as lines, so both lists must be the same length.
		for (int i=0; i<errors.lines.size(); i++) {
			errorText.append("*" + errors.lines.get(i) + "*\r\n");
			errorText.append("  - " + errors.reasons.get(i) + "\r\n\r\n");
		}
		
		// OK button
		Button btnOK = new Button(this.shell, SWT.PUSH);
		btnOK.setSize(50, 30);
		btnOK.setLocation(270, 520);
		btnOK.setText("OK");
		btnOK.addSelectionListener(new CloseDialogListener(this));
		btnOK.setVisible(true);
		btnOK.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		btnOK.setFocus();

		this.shell.open();
		
		// Keeps the caller blocked until the shell is disposed, either by OK through
		// CloseDialogListener or by closing the window.
		while (!this.shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return null;
	};
}
