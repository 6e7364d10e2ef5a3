package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Yes, No or Cancel in the ConfirmDialog: stores the button's answer, then disposes the shell,
 * which ends the loop in showAndWait.
 */
final class ConfirmButtonListener implements SelectionListener {

	private ConfirmDialog dialog;
	private int result;

	ConfirmButtonListener(ConfirmDialog dialog, int result) {
		this.dialog = dialog;
		this.result = result;
	}

	public final void widgetSelected(SelectionEvent e) {
		this.dialog.result = this.result;
		this.dialog.shell.dispose();
	}

	public final void widgetDefaultSelected(SelectionEvent e) {
	}
}
