/*
 * Disposes the owning dialog's aboutShell when OK is selected, which ends the event loop in
 * show().
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class CloseListener implements SelectionListener { // Listener for the "OK" button on the AboutDialog
	
	private AboutDialog owner;

	CloseListener(AboutDialog onr){
		owner = onr;
	}

	@Override
	public final void widgetSelected(SelectionEvent event) {
		owner.aboutShell.dispose();
		
	}

	/**
	 * Default selection is ignored.
	 */
	@Override
	public final void widgetDefaultSelected(SelectionEvent event) {
		
	}

}
