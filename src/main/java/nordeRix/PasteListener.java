/*
 * Inserts a copy of the clipboard entry at the selection when Paste is chosen; Paste stays
 * disabled until Copy has run.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class PasteListener implements SelectionListener {
	private NipEditorPanel panel;
	
	PasteListener(NipEditorPanel panel) {
		this.panel = panel;
	}

	public final void widgetSelected(SelectionEvent e) {
		this.panel.pasteEntry();
	}
	public final void widgetDefaultSelected(SelectionEvent e) { }

}
