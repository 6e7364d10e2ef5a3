package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Appends the chosen operator followed by the number of the value field to the text field.
 */
final class AppendOperandValueListener extends SelectionAdapter {

	/**
	 * Listener is member of {@link KeywordDialog} main dialog.
	 */
	private KeywordDialog owner;
	
	AppendOperandValueListener(final KeywordDialog owner) {
		this.owner = owner;
	}
	
	public final void widgetSelected(final SelectionEvent event) {
		// After operator and number only another operator may follow.
		owner.text.setText(owner.text.getText() + owner.operandCombo.getText() + owner.valueText.getText());
		owner.keywordButton.setEnabled(false);
		owner.indexButton.setEnabled(false);
		owner.operandButton.setEnabled(true);
		owner.operandValueButton.setEnabled(true);
		owner.afterOperand = true;
	}

}
