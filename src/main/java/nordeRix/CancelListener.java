package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Cancels editing of current entry. Clears the entry of the
 * {@link KeywordDialog main dialog}. 
 */
final class CancelListener implements SelectionListener {

	/**
	 * Listener is member of {@link KeywordDialog} main dialog.
	 */
	private KeywordDialog owner;

	/**
	 * Cancel sets the owner's entry to null before disposing the dialog shell, so a null entry
	 * marks a cancelled edit.
	 */
	CancelListener(final KeywordDialog owner) {
		this.owner = owner;
	}

	/**
	 * Cancels editing and closes the {@link KeywordDialog main dialog}.
	 */
	public final void widgetSelected(final SelectionEvent arg0) {
		// discard entry: entry set to null in {@link KeywordDialog}
		owner.entry = null;
		// dispose dialog
		owner.dialogShell.dispose();
	}

	/**
	 * No default action.
	 */
	public final void widgetDefaultSelected(final SelectionEvent arg0) {
	}
}
