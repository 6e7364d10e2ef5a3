/*
 * Updates the context menu just before it appears, so its first item, the enable toggle, reads
 * Disable or Enable to match the selected entry and is greyed out for section headers.
 */
package nordeRix;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.TreeItem;

final class MenuShowListener implements Listener {

	private NipEditorPanel panel;
	
	MenuShowListener(NipEditorPanel panel) {
		this.panel = panel;
	}
	
	public final void handleEvent(Event event) {
		MenuItem[] items = this.panel.treeMenu.getItems();
		MenuItem item = items[0];
		// Assumes a selection exists; ContextMenuListener shows the menu only when there is one.
		TreeItem[] treeItems = this.panel.treeModel.selection();
		TreeItem currentItem = treeItems[0];
		NipEntry entry = (NipEntry) currentItem.getData();
		if (entry.header) {
			item.setEnabled(false);
		} else {
			if(entry.enabled) {
				item.setText("Disable");
				item.setEnabled(true);
			} else {
				item.setText("Enable");
				item.setEnabled(true);
			}
		}
	}

}
