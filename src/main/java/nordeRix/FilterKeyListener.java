package nordeRix;

import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

/**
 * Listens for key strokes on filter field.
 */
final class FilterKeyListener extends KeyAdapter {

	/**
	 * Listener is member of {@link KeywordDialog} main dialog or of an {@link EquationEditor}.
	 */
	private Object owner;

	/**
	 * List to filter.
	 */
	private List list;

	public FilterKeyListener(final Object owner, final List list) {
		this.owner = owner;
		this.list = list;
	}

	/**
	 * Applies filter to given list when filter text is changed.
	 */
	public final void keyReleased(final KeyEvent event) {
		// Filtering on key release means the text already includes the typed character. The event
		// source must be a Text.
		Text text = (Text) event.getSource();
		KeywordDialog.applyFilter(list, text.getText());
	}
}
