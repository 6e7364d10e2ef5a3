/*
 * Switches the selected entry between enabled and disabled when the context menu's first item is
 * chosen, using the panel's toggle.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class ToggleListener implements SelectionListener {
	private NipEditorPanel panel;
	
	ToggleListener(NipEditorPanel panel) {
		 this.panel = panel;
	}

	public final void widgetSelected(SelectionEvent e) {
		this.panel.toggleEnabled();
	}
	public final void widgetDefaultSelected(SelectionEvent e) { }

}
