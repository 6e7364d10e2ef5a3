/*
 * Asks for a new name for the selected tree item through a dialog placed near it. The name is
 * written to both the item label and the entry's comment, and the editor is refreshed. Disabled
 * entries get an error instead.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.TreeItem;

final class RenameListener implements SelectionListener {
	private NipEditorPanel panel;
	
	RenameListener(NipEditorPanel panel) {
		this.panel = panel;
	}

	public final void widgetSelected(SelectionEvent e) {
		String name = "";
		TreeItem[] treeItems = this.panel.treeModel.selection();
		TreeItem currentItem = treeItems[0];
		// Adds the item's tree-relative bounds to the shell's screen position, placing the dialog
		// near the item's lower-right corner.
		int x = currentItem.getBounds().x + this.panel.shell.getBounds().x + currentItem.getBounds().width;
		int y = currentItem.getBounds().y + this.panel.shell.getBounds().y + currentItem.getBounds().height;
		Point position = new Point(x,y);
		NipEntry entry = (NipEntry) currentItem.getData();
		if(entry.enabled) {
			RenameDialog dialog = new RenameDialog(this.panel.shell, position);
			name = dialog.promptName(currentItem.getText());
		} else {
			ErrorDialog dialog = new ErrorDialog(this.panel.shell, SWT.NONE);
			dialog.showError("Cannot rename a disabled item.");
		}
		// An empty name leaves item and entry unchanged; a disabled entry always reaches here with
		// one.
		if (!name.equals("")) {
			this.panel.treeModel.setSelectedText(name);
			entry.comment = name;
			this.panel.showEntry(entry);
		}
	}
	public final void widgetDefaultSelected(SelectionEvent e) { }
}
