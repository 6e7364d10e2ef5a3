/*
 * Each selection builds a new dialog parented on the NipperMain shell and blocks in open, while
 * the default-selection handler is left empty.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class EditKeywordsListener implements SelectionListener {

	private NipperMain main;
	
	/**
	 * Keeps main so its shell can be read when a selection arrives.
	 */
	EditKeywordsListener(NipperMain main) {
		this.main = main;
	}

	/**
	 * Opens ComplexKeywordDialog with the main shell as its parent.
	 */
	public final void widgetSelected(SelectionEvent e) {
		ComplexKeywordDialog dialog = new ComplexKeywordDialog(main.shell, SWT.NONE);
		dialog.open();
	}
	public final void widgetDefaultSelected(SelectionEvent e) { }
}
