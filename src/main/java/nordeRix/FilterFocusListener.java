package nordeRix;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Text;

/**
 * Listens for focus gain/loose on filter field.
 */
final class FilterFocusListener extends FocusAdapter {

	/**
	 * Works only on the event source, so one instance can serve any Text field of any owner.
	 */
	FilterFocusListener(final Object owner) {
	}
	/**
	 * Clears placeholder text in field, otherwise selects the whole text.
	 */
	public final void focusGained(final FocusEvent event) {
		Text text = (Text) event.getSource();
		// The placeholder must match the exact string restored in focusLost, or it would stay in
		// the field as filter text.
		if (text.getText().equals("<enter filter>")) {
			text.setText("");
		} else {
			text.selectAll();
		}
	}

	/**
	 * Put back text in field, if it was empty.
	 */
	public final void focusLost(final FocusEvent event) {
		Text text = (Text) event.getSource();
		if (text.getText().equals(""))
			text.setText("<enter filter>");
	}
}
