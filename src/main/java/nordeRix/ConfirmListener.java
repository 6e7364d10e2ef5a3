package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class ConfirmListener implements SelectionListener {

	private KeywordDialog owner;

	ConfirmListener(final KeywordDialog owner) {
		this.owner = owner;
	}

	/**
	 * Confirms creating of keyword. Copies value of "KeywordDialog" into
	 * keyword entry "owner.entry". Disposes "KeywordDialog" shell.
	 */
	public final void widgetSelected(final SelectionEvent arg0) {
		// apply newly created/edited entry
		KeywordEntry entry = new KeywordEntry();
		// A fresh entry holding the name field and the built expression replaces any entry the
		// dialog held; empty fields are stored as they are.
		entry.setEntry(owner.nameText.getText(), owner.text.getText());
		owner.entry = entry;

		// dispose dialog
		owner.dialogShell.dispose();
	}

	/**
	 * No default action.
	 */
	public final void widgetDefaultSelected(final SelectionEvent arg0) {
	}

}
