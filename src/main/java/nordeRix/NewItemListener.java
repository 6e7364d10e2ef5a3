/*
 * Adds a new item entry after the current selection when the tree's New Item menu item is chosen.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class NewItemListener implements SelectionListener {
	private NipEditorPanel panel;
	
	NewItemListener(NipEditorPanel panel) {
		this.panel = panel;
	}

	public final void widgetSelected(SelectionEvent e) {
		this.panel.newItem();
	}
	public final void widgetDefaultSelected(SelectionEvent e) { }

}
