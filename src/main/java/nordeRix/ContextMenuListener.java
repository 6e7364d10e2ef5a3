/*
 * Only acts when the tree model exists and something is selected. It then attaches the panel's
 * tree menu to the tree and makes the menu visible.
 */
package nordeRix;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Shows the tree's context menu when the right mouse button is released
 * over a selection.
 */
final class ContextMenuListener implements MouseListener {
	
	private NipEditorPanel panel;
	
	ContextMenuListener(NipEditorPanel panel) {
		this.panel = panel;
	}
	
	public final void mouseDoubleClick(MouseEvent e) { }
	public final void mouseDown(MouseEvent e) { }
	public final void mouseUp(MouseEvent e) {
		if (this.panel.treeModel != null) {
			if (this.panel.treeModel.selection().length == 0) {
				return;
			}
		} else {
			return;
		}
		TreeItem founditem = this.panel.treeModel.selection()[0];
		// Button 3 is SWT's right mouse button, so any other button release does nothing.
		if (e.button == 3) {
			if (founditem != null) {
				this.panel.treeModel.setContextMenu(this.panel.treeMenu);
				this.panel.treeMenu.setVisible(true);
			}
		}
	}
}
