/*
 * Stores a copy of the selected entry in the panel's clipboard and enables Paste, which starts
 * disabled until something has been copied.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class CopyListener implements SelectionListener {
	private NipEditorPanel panel;
	
	CopyListener(NipEditorPanel panel) {
		this.panel = panel;
	}

	public final void widgetSelected(SelectionEvent e) {
		this.panel.copySelected();
		this.panel.pasteItem.setEnabled(true);
	}
	public final void widgetDefaultSelected(SelectionEvent e) { }

}
