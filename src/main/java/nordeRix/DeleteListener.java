/*
 * Runs the panel's delete of the selected entry from the Delete menu item, the same path the
 * Delete key takes.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class DeleteListener implements SelectionListener {
	private NipEditorPanel panel;
	
	DeleteListener(NipEditorPanel panel) {
		this.panel = panel;
	}

	public final void widgetSelected(SelectionEvent e) {
		this.panel.deleteSelected();
	}
	public final void widgetDefaultSelected(SelectionEvent e) { }
}
