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
	 * Only the first selected keyword is appended. After it, as after an index, only an operand
	 * may follow.
	 */
	public final void widgetSelected(final SelectionEvent event) {
		// append item, if entry selected
		if (owner.list.getSelectionIndices().length > 0) {
			owner.text.setText(owner.text.getText() + owner.list.getSelection()[0]);
			owner.keywordButton.setEnabled(false);
			owner.indexButton.setEnabled(false);
			owner.operandButton.setEnabled(true);
			if (!owner.valueText.getText().equals(""))
				owner.operandValueButton.setEnabled(true);
			owner.afterOperand = true;
		}
	}
}
