package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class ErrorOkListener implements SelectionListener {

	private ErrorDialog dialog;

	ErrorOkListener(ErrorDialog dialog) {
		
		this.dialog = dialog;
		
	}

	public final void widgetSelected(SelectionEvent e) {
		
		// Disposing the shell ends the wait loop in showError.
		this.dialog.shell.dispose();
		
	}

	public final void widgetDefaultSelected(SelectionEvent e) {
	}
}
