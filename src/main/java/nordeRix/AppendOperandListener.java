package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Appends the chosen operator to the text field.
 */
final class AppendOperandListener extends SelectionAdapter {

	/**
	 * Listener is member of {@link KeywordDialog} main dialog.
	 */
	private KeywordDialog owner;
	
	AppendOperandListener(final KeywordDialog owner) {
		this.owner = owner;
	}
	
	public final void widgetSelected(final SelectionEvent event) {
		// After an operator a keyword or an index follows.
		owner.text.setText(owner.text.getText() + owner.operandCombo.getText());
		owner.keywordButton.setEnabled(true);
		owner.indexButton.setEnabled(true);
		owner.operandButton.setEnabled(false);
		owner.operandValueButton.setEnabled(false);
		owner.afterOperand = false;
	}

}
