/*
 * Copies the current settings of the three editor tabs into the selected entry and then disables
 * the apply button: properties go to first, stats to second, and quantity to third.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class ApplyListener implements SelectionListener {

	private NipEditorPanel panel;
	
	ApplyListener(NipEditorPanel panel) {
		this.panel = panel;
	}
	
	public final void widgetSelected(SelectionEvent e) {
		NipEntry entry = panel.treeModel.selectedEntry();
		entry.first = this.panel.propertiesPanel.createSelection();
		entry.second = this.panel.statsPanel.createSelection();
		entry.third = this.panel.quantityPanel.buildCriteria();
		this.panel.applyButton.setEnabled(false);
	}
	public final void widgetDefaultSelected(SelectionEvent e) { }

}
