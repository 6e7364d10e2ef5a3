package nordeRix;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * NipEditorPanel.java
 * <br><br>Contains sub panels and listeners that allow for the modification
 * of nip entries.  Upon creation, tabs are created for properties,
 * stats, and quantity.  Using the provided tree control's data model, items
 * and headers can be added / removed.
 */
public final class NipEditorPanel extends Composite implements SelectionListener {

	Shell shell;
	
	// Tree related components.
	NipTreeModel treeModel;
	/**
	 * The same list passed to setEntries, so inserts and removals here change the caller's list
	 * directly.
	 */
	private ArrayList entries;
	Menu treeMenu;
	private MenuItem enableItem;
	private MenuItem newSectionItem;
	private MenuItem newItemItem;
	private MenuItem copyItem;
	MenuItem pasteItem;
	private MenuItem renameItem;
	private MenuItem deleteItem;
	
	private TabFolder tabFolder;
	
	// When any data is changed, apply button is enabled.  Use this to update tree data model.
	Button applyButton;

	// layout objects for tabFolder
	private GridData tabLayout;
	private GridData buttonLayout;
	private Composite buttonBar;
	
	// Holds the copied entry until it is pasted.
	private NipEntry clipboard;
	
	// The following components are tab panels for editing the selected entry.
	ValuePanel statsPanel;
	AttributeEquationEditor propertiesPanel;
	MaxQuantityPanel quantityPanel;
	
	/**
	 * Builds the tree with its context menu and the tabbed editors with the Apply button;
	 * FillLayout splits the panel between the two.
	 */
	public NipEditorPanel(Shell shell) {
		
		super(shell, SWT.NONE);
		setLayout(new FillLayout());
		
		// Used for modal dialogs.
		this.shell = shell;
		
		Tree tree = new Tree(this, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL);
		tree.addSelectionListener(this);
		tree.addMouseListener(new ContextMenuListener(this));
		tree.addKeyListener(new DeleteKeyListener(this));
		treeModel = new NipTreeModel(tree);
		
		// Create context menu for tree.
		treeMenu = new Menu(tree);
		
		// Create menu items
		enableItem = new MenuItem(treeMenu, SWT.CASCADE);
		// enableItem must stay the first menu item, because MenuShowListener relabels items[0] as
		// Enable or Disable.
		enableItem.setText("Enable");
		newSectionItem = new MenuItem(treeMenu, SWT.CASCADE);
		newSectionItem.setText("New Section");
		newItemItem = new MenuItem(treeMenu, SWT.CASCADE);
		newItemItem.setText("New Item");
		new MenuItem(treeMenu, SWT.SEPARATOR);
		copyItem = new MenuItem(treeMenu, SWT.CASCADE);
		copyItem.setText("Copy");
		pasteItem = new MenuItem(treeMenu, SWT.CASCADE);
		pasteItem.setText("Paste");
		// Nothing can be pasted until Copy has filled the clipboard; CopyListener enables this
		// item.
		pasteItem.setEnabled(false);
		new MenuItem(treeMenu, SWT.SEPARATOR);
		renameItem = new MenuItem(treeMenu, SWT.CASCADE);
		renameItem.setText("Rename");
		new MenuItem(treeMenu, SWT.SEPARATOR);
		deleteItem = new MenuItem(treeMenu, SWT.CASCADE);
		deleteItem.setText("Delete");

		// Register listeners
		enableItem.addSelectionListener(new ToggleListener(this));
		newSectionItem.addSelectionListener(new NewSectionListener(this));
		newItemItem.addSelectionListener(new NewItemListener(this));
		copyItem.addSelectionListener(new CopyListener(this));
		pasteItem.addSelectionListener(new PasteListener(this));
		renameItem.addSelectionListener(new RenameListener(this));
		deleteItem.addSelectionListener(new DeleteListener(this));
		
		// The menu stays hidden until ContextMenuListener shows it on a right-button release.
		treeMenu.setVisible(false);
		treeMenu.addListener(SWT.Show, new MenuShowListener(this));
		
		// Right hand side of main view, contains nip editing controls.
		Composite rightSide = new Composite(this, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		rightSide.setLayout(layout);
		
		// Create all the tabs for the editor panel...
		tabFolder = new TabFolder(rightSide, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		this.tabLayout = new GridData();
		this.tabLayout.grabExcessHorizontalSpace = true;
		this.tabLayout.grabExcessVerticalSpace = true;
		this.tabLayout.horizontalAlignment = GridData.FILL;
		this.tabLayout.verticalAlignment = GridData.FILL;
		this.tabFolder.setLayoutData(this.tabLayout);
		
		// The panel to contain action buttons.
		this.buttonBar = new Composite(rightSide, SWT.NONE);
		this.buttonLayout = new GridData();
		this.buttonLayout.horizontalAlignment = GridData.CENTER;
		this.buttonBar.setLayoutData(this.buttonLayout);
		RowLayout rowlayout = new RowLayout();
		rowlayout.center = true;
		rowlayout.pack = false;
		rowlayout.wrap = false;
		rowlayout.type = SWT.HORIZONTAL;
		this.buttonBar.setLayout(rowlayout);
		
		// Apply the current settings.
		this.applyButton = new Button(buttonBar, SWT.PUSH);
		applyButton.setSize(50, 30);
		applyButton.setText("Apply Changes to Item");
		applyButton.addSelectionListener(new ApplyListener(this));
		applyButton.setVisible(true);
		
		// Setup right side editing controls.
		
		TabItem propsTab = new TabItem(tabFolder, SWT.NONE);
		TabItem statsTab = new TabItem(tabFolder, SWT.NONE);
		TabItem quantityTab = new TabItem(tabFolder, SWT.NONE);
		
		propertiesPanel = new AttributeEquationEditor(tabFolder, applyButton);
		statsPanel = new ValuePanel(tabFolder, applyButton);
		quantityPanel = new MaxQuantityPanel(tabFolder, applyButton);
		
		propsTab.setControl(propertiesPanel);
		statsTab.setControl(statsPanel);
		quantityTab.setControl(quantityPanel);
		
		propsTab.setText("Properties");
		statsTab.setText("Stats");
		quantityTab.setText("Quantity");
		
		setSize(shell.getClientArea().width, shell.getClientArea().height);
		
		redraw();
	}
	
	/**
	 * Populates the tree's data model using the supplied ArrayList of NipEntry objects
	 * and displays the selected entry in the editing panel.
	 * @param entries
	 */
	public final void setEntries(ArrayList entries) {
		
		// Cache the tree entries for later re saving.
		this.entries = entries;
		
		// Create the tree hierarchy using cached entries.
		treeModel.load(entries);
		
		// Show properties of the selected item.
		showEntry(treeModel.selectedEntry());
	}
	
	/**
	 * Gets the current entry object (as NipEntry) off the data model of the tree's
	 * selection.  The 3 editing panel tabs are updated with data from this entry.
	 * @param entry
	 */
	public final void showEntry(NipEntry entry) {
		// Headers have no conditions, so the tab panels stay hidden.
		if (entry.header==false) {
			tabFolder.setVisible(true);
			this.buttonBar.setVisible(true);
			propertiesPanel.setCriteria(entry.first);
			statsPanel.setCriteria(entry.second);
			
			// The Quantity tab defaults to keep-all; only a [maxquantity] segment switches it to a
			// specified count.
			ArrayList<String> thirdSegs = entry.third.flatten();
			this.quantityPanel.keepAllButton.setSelection(true);
			this.quantityPanel.specifiedButton.setSelection(false);
			this.quantityPanel.quantitySpinner.setEnabled(false);
			for (String currentString : thirdSegs) {
				if(currentString.startsWith("[maxquantity]")) {
					// The quantity follows the comparison operator.
					String[] parts = currentString.split("\\=\\=|\\!\\=|\\<\\=|\\>\\=|\\>|\\<");
					this.quantityPanel.keepAllButton.setSelection(false);
					this.quantityPanel.specifiedButton.setSelection(true);
					this.quantityPanel.quantitySpinner.setEnabled(true);
					// Two-character operators come first in the pattern, so "[maxquantity]>=5"
					// splits into "[maxquantity]" and "5" rather than leaving "=5"; a non-numeric
					// value throws NumberFormatException.
					this.quantityPanel.quantitySpinner.setSelection(Integer.parseInt(parts[1]));
				}
			}
		} else {
			tabFolder.setVisible(false);
			this.buttonBar.setVisible(false);
		}
		// This runs on every display, so selecting an entry marks the file modified.
		NipperMain.markModified();
		// The panels now match the entry, so Apply stays off until an edit enables it.
		applyButton.setEnabled(false);
	}
	/**
	 * Shows the entry of the newly selected tree item.
	 */
	public final void widgetSelected(SelectionEvent e) {
		// Tree items without data are ignored.
		Object data = e.item.getData();
		if (data != null)
			showEntry((NipEntry) data);
	}
	public final void widgetDefaultSelected(SelectionEvent e) { }
	
	/**
	 * Handles the deleting of a Nip item or header.
	 */
	public final void deleteSelected() {
		NipEntry entry = this.treeModel.selectedEntry();
		int index = this.entries.indexOf(entry);
		// Index 0 stays in the list because removeSelected keeps the first top-level item and
		// relabels it as a section header. A value of -1, meaning not found, is skipped.
		if (index>0) { this.entries.remove(index); }
		treeModel.removeSelected();
	}
	/**
	 * Inserts right after the selection in the list. header is forced false so that the tree and
	 * showEntry treat the new entry as an item.
	 */
	public final void newItem() {
		NipEntry selected = this.treeModel.selectedEntry();
		int index = this.entries.indexOf(selected);
		index++;
		NipEntry newEntry = KeywordEntry.parseLine("// New Item");
		newEntry.header = false;
		this.entries.add(index, newEntry);
		treeModel.addEntry(newEntry);
	}
	/**
	 * Stores a copy, so later edits to the selected entry do not change what gets pasted.
	 */
	public final void copySelected() {
		NipEntry selected = this.treeModel.selectedEntry();
		this.clipboard = selected.copy();
	}
	/**
	 * Each paste copies the clipboard again, so repeated pastes insert independent entries.
	 * Headers go in as new sections; anything else goes in as an item after the selection.
	 */
	public final void pasteEntry() {
		if (this.clipboard.header == true) {
			int index = sectionIndex();
			NipEntry newEntry = this.clipboard.copy();
			this.entries.add(index, newEntry);
			this.treeModel.insertSection(newEntry);
		} else {
			int index = this.entries.indexOf(this.treeModel.selectedEntry());
			index++;
			NipEntry newEntry = this.clipboard.copy();
			newEntry.header = false;
			this.entries.add(index, newEntry);
			this.treeModel.addEntry(newEntry);
		}
	}
	public final void newSection() {
		int index = sectionIndex();
		NipEntry newEntry = KeywordEntry.parseLine("// New Section Header");
		this.entries.add(index, newEntry);
		// insertSection sets header to true on the new entry.
		treeModel.insertSection(newEntry);
	}
	/**
	 * The place in entries that matches where insertSection puts a new header: after a selected
	 * top-level item and its children, or before a selected child, which then moves under it.
	 */
	private int sectionIndex() {
		TreeItem selected = this.treeModel.selection()[0];
		int index = this.entries.indexOf(selected.getData());
		return selected.getParentItem() == null ? index + 1 + selected.getItemCount() : index;
	}
	/**
	 * Disabling freezes the current printed line into rawText. Enabling reparses rawText and is
	 * refused with an error dialog if validateLine reports anything. The fields are copied into
	 * the existing entry so the tree item's data object stays the same.
	 */
	public final void toggleEnabled() {
		NipEntry entry = this.treeModel.selectedEntry();
		if(entry.enabled) {
			entry.rawText = entry.toString();
			entry.enabled = false;
		} else {
			String errors = KeywordEntry.validateLine(entry.rawText);
			if (errors.equals("")) {
				NipEntry newEntry = KeywordEntry.parseLine(entry.rawText);
				entry.first = newEntry.first;
				entry.second = newEntry.second;
				entry.third = newEntry.third;
				entry.comment = newEntry.comment;
				entry.header = newEntry.header;
				entry.enabled = newEntry.enabled;
				entry.rawText = newEntry.rawText;
			} else {
				ErrorDialog dialog = new ErrorDialog(shell);
				dialog.showError("Nip Rejected, reason: " + errors);
			}
		}
		// The tree style follows the final enabled state, including after a rejected enable.
		treeModel.setSelectedEnabled(entry.enabled);
		showEntry(entry);
	}
}
