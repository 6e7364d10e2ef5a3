/*
 * Inserts a new section header near the selected tree item when the context menu's New Section
 * item is chosen.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class NewSectionListener implements SelectionListener {
	private NipEditorPanel panel;
	
	NewSectionListener(NipEditorPanel panel) {
		this.panel = panel;
	}

	public final void widgetSelected(SelectionEvent e) {
		this.panel.newSection();
	}
	public final void widgetDefaultSelected(SelectionEvent e) { }

}
