package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Appends selection from list to text field. 
 *
 */
final class AppendItemListener extends SelectionAdapter {
	/**
	 * Listener is member of {@link KeywordDialog} main dialog.
	 */
	private KeywordDialog owner;
	
	AppendItemListener(final KeywordDialog owner) {
		this.owner = owner;
	}

	/**
	 * Only the first selected keyword is appended. After it, an index or another keyword may
	 * follow, but no operand.
	 */
	public final void widgetSelected(final SelectionEvent event) {
		// append item, if entry selected
		if (owner.list.getSelectionIndices().length > 0) {
			owner.text.setText(owner.text.getText() + owner.list.getSelection()[0]);
			owner.keywordButton.setEnabled(true);
			owner.indexButton.setEnabled(true);
			owner.operandButton.setEnabled(false);
			owner.operandValueButton.setEnabled(false);
			owner.afterOperand = false;
		}
	}
}
