package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Modal editor for one complex keyword: its name, and its value built from stat keywords, stat
 * indexes, operators and numbers. Runs its own event loop until its shell is disposed.
 */
public final class KeywordDialog extends Dialog {

	/**
	 * Field initializers run after super(parent, SWT.NONE), so getParent() already returns the
	 * parent here.
	 */
	private Shell parentShell = getParent();
	Shell dialogShell = new Shell(parentShell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
	private Display display = parentShell.getDisplay();

	/**
	 * Stays null until OK; Cancel and closing the window leave it null.
	 */
	KeywordEntry entry = null;
	Text nameText;
	Text text;
	Text valueText;
	List list;
	List indexList;
	Combo operandCombo;
	Button keywordButton;
	Button indexButton;
	Button operandButton;
	Button operandValueButton;
	/**
	 * True when the value built so far ends in a keyword, index or number, so an operator comes
	 * next.
	 */
	boolean afterOperand;

	public KeywordDialog(final Shell parent) {
		super(parent, SWT.NONE);
	}

	/**
	 * Shows the entry's name and value for editing.
	 * @return the entry to keep, or null when cancelled.
	 */
	public final KeywordEntry open(final KeywordEntry current) {
		Point parentSize = parentShell.getSize();
		dialogShell.setLocation(parentShell.getLocation().x + parentSize.x / 6,
				parentShell.getLocation().y + parentSize.y / 6);
		dialogShell.setText("Edit Keyword");
		dialogShell.setLayout(new GridLayout(4, false));

		new Label(dialogShell, SWT.NONE).setText("Name:");
		nameText = new Text(dialogShell, SWT.BORDER | SWT.SINGLE);
		nameText.setText(current.keyword);
		nameText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		new Label(dialogShell, SWT.NONE).setText("Value:");
		text = new Text(dialogShell, SWT.BORDER | SWT.SINGLE | SWT.READ_ONLY);
		text.setText(current.value);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		Group keywordGroup = new Group(dialogShell, SWT.NONE);
		keywordGroup.setText("Keywords");
		keywordGroup.setLayout(new GridLayout(1, false));
		keywordGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		Text filterText = new Text(keywordGroup, SWT.BORDER);
		filterText.setText("<enter filter>");
		filterText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		list = new List(keywordGroup, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL);
		GridData listData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		listData.heightHint = 200;
		list.setLayoutData(listData);
		filterText.addFocusListener(new FilterFocusListener(this));
		filterText.addKeyListener(new FilterKeyListener(this, list));
		keywordButton = new Button(keywordGroup, SWT.PUSH);
		keywordButton.setText("Append Keyword");
		keywordButton.addSelectionListener(new AppendItemListener(this));

		Group indexGroup = new Group(dialogShell, SWT.NONE);
		indexGroup.setText("Indexes");
		indexGroup.setLayout(new GridLayout(1, false));
		indexGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		indexList = new List(indexGroup, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL);
		GridData indexData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		indexData.heightHint = 200;
		indexList.setLayoutData(indexData);
		indexButton = new Button(indexGroup, SWT.PUSH);
		indexButton.setText("Append Index");
		indexButton.addSelectionListener(new AppendIndexListener(this));
		for (Object keyword : KeywordTable.entries.keySet()) {
			list.add("[" + keyword + "]");
			indexList.add((String) KeywordTable.entries.get(keyword));
		}

		operandCombo = new Combo(dialogShell, SWT.READ_ONLY);
		operandCombo.setItems(new String[] { "+", "-", "*", "/" });
		operandCombo.select(0);
		operandButton = new Button(dialogShell, SWT.PUSH);
		operandButton.setText("Append Operator");
		operandButton.addSelectionListener(new AppendOperandListener(this));
		valueText = new Text(dialogShell, SWT.BORDER | SWT.SINGLE);
		valueText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		valueText.addModifyListener(new InputModifyListener(this));
		operandValueButton = new Button(dialogShell, SWT.PUSH);
		operandValueButton.setText("Append Operator and Value");
		operandValueButton.addSelectionListener(new AppendOperandValueListener(this));

		Button backspaceButton = new Button(dialogShell, SWT.PUSH);
		backspaceButton.setText("Backspace");
		backspaceButton.addSelectionListener(new BackspaceListener(this));
		Button okButton = new Button(dialogShell, SWT.PUSH);
		okButton.setText("OK");
		okButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 2, 1));
		okButton.addSelectionListener(new ConfirmListener(this));
		Button cancelButton = new Button(dialogShell, SWT.PUSH);
		cancelButton.setText("Cancel");
		cancelButton.addSelectionListener(new CancelListener(this));

		// A value that ends in an operator, or none yet, takes a keyword or index next.
		afterOperand = !current.value.equals("") && !current.value.matches(".*[-+*/]");
		keywordButton.setEnabled(!afterOperand);
		indexButton.setEnabled(!afterOperand);
		operandButton.setEnabled(afterOperand);
		operandValueButton.setEnabled(false);

		dialogShell.pack();
		dialogShell.open();
		while (!dialogShell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return entry;
	}

	/**
	 * Shows the items of the list that contain the filter text; an empty filter shows them all.
	 * The full item set is kept in the list's data on the first call.
	 */
	static void applyFilter(final List list, final String filter) {
		if (list.getData() == null)
			list.setData(list.getItems());
		list.removeAll();
		for (String item : (String[]) list.getData()) {
			if (item.contains(filter))
				list.add(item);
		}
	}
}
