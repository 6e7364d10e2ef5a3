/*
 * Disposes the errors dialog's shell when OK is pressed, which ends the event loop in showErrors
 * and lets that call return.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class CloseDialogListener implements SelectionListener {

	private NipErrorsDialog dialog;

	CloseDialogListener(NipErrorsDialog dialog) {
		
		this.dialog = dialog;
		
	}

	public final void widgetSelected(SelectionEvent e) {
		
		this.dialog.shell.dispose();
		
	}

	public final void widgetDefaultSelected(SelectionEvent e) {
	}
}
