package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Appends selection from list to text field as index field. 
 */
final class AppendIndexListener extends SelectionAdapter {

	/**
	 * Listener is member of {@link KeywordDialog} main dialog.
	 */
	private KeywordDialog owner;
	
	AppendIndexListener(final KeywordDialog owner) {
		this.owner = owner;
	}
	
	public final void widgetSelected(final SelectionEvent event) {
		// append item, if entry selected
		if (owner.indexList.getSelectionIndices().length > 0) {
			// The index goes in square brackets after the keyword. Afterwards only an operand may
			// follow, and operand-with-value also needs a non-empty value field.
			owner.text.setText(owner.text.getText() + "[" + owner.indexList.getSelection()[0] + "]");
			owner.keywordButton.setEnabled(false);
			owner.indexButton.setEnabled(false);
			owner.operandButton.setEnabled(true);
			if (!owner.valueText.getText().equals(""))
				owner.operandValueButton.setEnabled(true);
			owner.afterOperand = true;
		}
	}

}
