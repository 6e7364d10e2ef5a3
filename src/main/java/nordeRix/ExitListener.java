/*
 * On Exit, closes the main shell and disposes the display, first asking whether to save when
 * NipperMain reports unsaved changes.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class ExitListener implements SelectionListener {

	private NipperMain main;
	
	ExitListener(NipperMain main) {
		this.main = main;
	}

	public final void widgetSelected(SelectionEvent e) {
		if (NipperMain.modified) {
			ConfirmDialog dialog = new ConfirmDialog(this.main.shell, SWT.NONE);
			int result = dialog.showAndWait("Save changes?",
					"You have made changes to this file.  Would you like to save your changes before continuing?");
			// Result 0 closes without saving and then returns. Result 1 saves through the dialog
			// and falls through to close. Any other result cancels the exit.
			if (result==0) {
				this.main.shell.close();
				this.main.display.dispose();
			}
			if (result==1) {
				KeywordEntry.saveWithDialog(this.main.shell, NipperMain.currentFileName, NipperMain.currentDirectory, this.main.entries);
			} else {
				return;
			}
		}
		this.main.shell.close();
		this.main.display.dispose();
	}
	public final void widgetDefaultSelected(SelectionEvent e) { }
}
