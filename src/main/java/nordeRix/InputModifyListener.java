package nordeRix;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

/**
 * Enables the operand value button only if a value is entered and an operand
 * was appended last.
 */
final class InputModifyListener implements ModifyListener {
	/**
	 * Listener is member of {@link KeywordDialog} main dialog.
	 */
	private KeywordDialog owner;

	InputModifyListener(final KeywordDialog owner) {
		this.owner = owner;
	}

	public final void modifyText(final ModifyEvent event) {
		// Runs on every edit of the value field, so clearing it disables the button again even
		// after an operand.
		if (!owner.valueText.getText().equals("") && owner.afterOperand)
			owner.operandValueButton.setEnabled(true);
		else
			owner.operandValueButton.setEnabled(false);
	} 
}
