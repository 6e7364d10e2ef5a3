/*
 * Deletes the selected tree entry when the Delete key is pressed in the tree; all other keys and
 * key releases are ignored.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;

final class DeleteKeyListener implements KeyListener {

	private NipEditorPanel panel;
	
	DeleteKeyListener(NipEditorPanel panel) {
		this.panel = panel;
	}

	public final void keyPressed(KeyEvent e) {
		switch(e.keyCode) {
		case SWT.DEL:
			this.panel.deleteSelected();
			break;
		}
	}
	public final void keyReleased(KeyEvent e) { }
}
