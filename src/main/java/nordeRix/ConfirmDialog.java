package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Modal Yes/No/Cancel question that runs its own event loop until its shell is disposed.
 */
public final class ConfirmDialog extends Dialog {

	/**
	 * 1 for Yes, 0 for No. It stays -1 for Cancel, and when the window is closed.
	 */
	int result = -1;
	/**
	 * Field initializers run after super(parent, SWT.NONE), so getParent() already returns the
	 * parent here.
	 */
	private Shell parentShell = getParent();
	Shell shell = new Shell(parentShell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
	private Display display = parentShell.getDisplay();

	public ConfirmDialog(final Shell parent, final int style) {
		super(parent, SWT.NONE);
	}

	/**
	 * @return 1 to save first, 0 to go on without saving, -1 to cancel.
	 */
	public final int showAndWait(final String title, final String message) {
		Point parentSize = parentShell.getSize();
		int x = parentShell.getLocation().x + parentSize.x / 4;
		int y = parentShell.getLocation().y + parentSize.y / 4;
		shell.setLocation(x, y);
		shell.setLayout(new GridLayout(1, false));
		shell.setText(title);
		Label messageLabel = new Label(shell, SWT.WRAP);
		messageLabel.setText(message);
		GridData messageData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		messageData.widthHint = parentSize.x / 2;
		messageLabel.setLayoutData(messageData);

		Composite buttonPanel = new Composite(shell, SWT.NONE);
		buttonPanel.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1));
		buttonPanel.setLayout(new GridLayout(3, true));
		String[] labels = { "Yes", "No", "Cancel" };
		int[] results = { 1, 0, -1 };
		for (int i = 0; i < labels.length; i++) {
			Button button = new Button(buttonPanel, SWT.PUSH);
			button.setText(labels[i]);
			button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			button.addSelectionListener(new ConfirmButtonListener(this, results[i]));
		}
		shell.pack();

		shell.open();
		// Blocks until a button or the window's close box disposes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}
}
