/*
 * Deletes the last token of the expression in the owning KeywordDialog's text field and resets its
 * buttons to what may follow the shortened text. The last character picks the token type, and a
 * backward scan finds where that token starts. It writes only the dialog's text, button and
 * afterOperand state.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Removes one token at a time. 
 *
 */
final class BackspaceListener extends SelectionAdapter {

	private KeywordDialog owner;

	BackspaceListener(final KeywordDialog owner) {
		this.owner = owner;
	}

	/**
	 * Depending on type of item to delete newly enabled buttons are set.
	 */
	public final void widgetSelected(final SelectionEvent event) {
		String text = owner.text.getText();
		if (!text.equals("")) {
			char lastChar = text.charAt(text.length() - 1);
			// A trailing digit means a value and an arithmetic sign means an operand. Any other
			// last character, such as ']', is treated as the end of a bracketed keyword or index.
			String type = "keyword";
			if (Character.isDigit(lastChar))
				type = "value"; // value
			if ((lastChar == '+') || (lastChar == '-') || (lastChar == '*')
					|| (lastChar == '/'))
				type = "operand"; // operand

			for (int i = text.length(); i >= 0; i--) {
				// operand
				if (type.equals("operand")) {
					// On the first pass i equals the length, so exactly one sign is removed. What
					// remains ends in a keyword, index or value, so only another operand may
					// follow.
					owner.text.setText(text.substring(0, i - 1));
					owner.keywordButton.setEnabled(false);
					owner.indexButton.setEnabled(false);
					owner.operandButton.setEnabled(true);
					if (!owner.valueText.getText().equals(""))
						owner.operandValueButton.setEnabled(true);
					owner.afterOperand = true;
					return;
				}
				char c = text.charAt(i - 1);
				// value
				if (type.equals("value") && !Character.isDigit(c)) {
					// The scan stops at the first non-digit and keeps it. For "[a]+12" it stops at
					// '+' with i=4 and leaves "[a]+", after which a keyword or index may follow.
					owner.text.setText(text.substring(0, i));
					owner.keywordButton.setEnabled(true);
					owner.indexButton.setEnabled(true);
					owner.operandButton.setEnabled(false);
					owner.operandValueButton.setEnabled(false);
					owner.afterOperand = false;
					return;
				}
				// keyword
				if (type.equals("keyword") && (c == '[')) {
					// The '[' is dropped together with the token. For "[a]+[b]" it is found with
					// i=5, leaving "[a]+".
					owner.text.setText(text.substring(0, i - 1));
					owner.keywordButton.setEnabled(true);
					owner.indexButton.setEnabled(true);
					owner.operandButton.setEnabled(false);
					owner.operandValueButton.setEnabled(false);
					owner.afterOperand = false;
					return;
				}
			}
		}
	}
}
