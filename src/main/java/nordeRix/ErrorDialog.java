/*
 * Shows an error message in an application-modal window centred over the parent shell and blocks
 * in its own event loop until that window is disposed.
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
 * Dialog to display error messages.
 * 
 *
 */
public final class ErrorDialog extends Dialog {

	/**
	 * Field initializers run after super(parent, SWT.NONE), so getParent() already returns the
	 * parent here. The shell and its widgets exist as soon as the dialog is constructed.
	 */
	private Shell parentShell = getParent();
	/**
	 * Built during construction, so one instance owns exactly one shell and its label and text.
	 */
	Shell shell = new Shell(parentShell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
	private Display display = parentShell.getDisplay();
	private Label errorLabel = new Label(shell, SWT.CENTER);
	private Text messageText = new Text(shell, SWT.READ_ONLY | SWT.WRAP);
	private Button okButton;

	/**
	 * The style argument is not passed on; the dialog always uses SWT.NONE.
	 */
	public ErrorDialog(final Shell parent, final int style) {
		super(parent, SWT.NONE);
	}

	public ErrorDialog(final Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Half the parent's size, offset by a quarter, centres the window: an 800x600 parent at
	 * (100,50) gives 400x300 at (300,200). shell.pack() later resizes it to its preferred size,
	 * while the location stays. Returns null only once the shell is disposed.
	 */
	public final Object showError(final String text) {
		Point parentSize = parentShell.getSize();
		int width = parentSize.x / 2;
		int height = parentSize.y / 2;
		shell.setSize(width, height);
		int x = parentShell.getLocation().x + parentSize.x / 4;
		int y = parentShell.getLocation().y + parentSize.y / 4;
		shell.setLocation(x, y);
		shell.setLayout(new GridLayout(1, false));
		shell.setText("Error");
		errorLabel.setText("Error:");
		errorLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 1));
		messageText.append(text);
		messageText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true,
				1, 1));

		okButton = new Button(shell, SWT.PUSH);
		okButton.setText("OK");
		okButton.addSelectionListener(new ErrorOkListener(this));
		okButton.setFocus();
		okButton.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, true, true,
				1, 1));
		shell.pack();

		shell.open();
		// Keeps dispatching events on the shared display, so the caller waits here until the shell
		// is closed.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();

		}
		return null;

	}

}
