/*
 * Keeps an SWT tree in step with the panel's entry list: headers become top-level items, and the
 * entries after each header become its children. Each item carries its NipEntry as data, and
 * disabled entries are drawn in italic grey. The editing methods act on the tree's first selected
 * item, so a selection must exist. The panel changes its own list before calling them.
 */
package nordeRix;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Tree data model class for use with nip editor.
 */
public final class NipTreeModel {
	private Tree tree;
	private Font normalFont;
	private Font italicFont;
	
	/**
	 * The italic variant of the parent's font marks disabled entries, and goes with the tree;
	 * normalFont is the parent's own font.
	 */
	public NipTreeModel(Tree tree) {
		this.tree = tree;
		this.normalFont = tree.getParent().getFont();
		FontData[] fontData = this.normalFont.getFontData();
		for(int i=0; i<fontData.length;i++) {
			fontData[i].setStyle(SWT.ITALIC);
		}
		this.italicFont = new Font(this.normalFont.getDevice(),fontData);
		tree.addDisposeListener(e -> this.italicFont.dispose());
	}
	
	/**
	 * A child selection gets the new item right after it under the same parent. A top-level
	 * selection gets it as its first child and is expanded so it shows.
	 */
	public final void addEntry(NipEntry entry) {
		TreeItem currentSelection = this.tree.getSelection()[0];
		TreeItem parent = currentSelection.getParentItem();
		if (parent != null) {
			int index = parent.indexOf(currentSelection);
			index++;
			this.createItem(entry,parent,index);
		} else {
			this.createItem(entry,currentSelection,0);
		}
		currentSelection.setExpanded(true);
	}
	/**
	 * With a top-level selection, the header goes right after it. With a child selection, the
	 * header goes right after the parent and takes over the selected child and every later
	 * sibling.
	 */
	public final void insertSection(NipEntry header) {
		header.header = true;
		TreeItem currentSelection = this.tree.getSelection()[0];
		TreeItem parent = currentSelection.getParentItem();
		int childCount;
		TreeItem currentTreeItem;
		if (parent != null) {
			int index = tree.indexOf(parent) + 1;
			TreeItem newHeader = this.createItem(header,null,index);
			index = parent.indexOf(currentSelection);
			childCount = parent.getItemCount();
			// Reads at the fixed index each pass because disposing an item shifts the rest up;
			// with five children and the third selected, three passes move the third, fourth and
			// fifth in order.
			for(int i=index;i<childCount;i++) {
				currentTreeItem = parent.getItem(index);
				this.addChild((NipEntry)currentTreeItem.getData(),newHeader);
				currentTreeItem.dispose();
			}
			newHeader.setExpanded(true);
		} else {	
			int index = tree.indexOf(currentSelection) + 1;
			this.createItem(header, null, index);
		}
	}
	/**
	 * Appends at the end of the parent's children, or at the end of the top level when parent is
	 * null.
	 */
	private TreeItem addChild(NipEntry entry, TreeItem parent) {
		int index;
		if (parent == null) {
			index = this.tree.getItemCount();
			return this.createItem(entry,parent,index);
		} else {
			index = parent.getItemCount();
			return this.createItem(entry,parent,index);
		}
		
	}
	private TreeItem createItem(NipEntry entry, TreeItem parent, int index) {
		// An empty comment is replaced in the entry itself, so the label and the entry's printed
		// comment agree.
		if (entry.comment.equals("")) entry.comment = "New Item";
		TreeItem newItem; 
		if (parent == null) { // a top level item
			newItem = new TreeItem(this.tree,SWT.NONE, index);
		} else { // a child item
			newItem = new TreeItem(parent,SWT.NONE,index);
		}
		newItem.setText(entry.comment);
		newItem.setFont((entry.enabled ? this.normalFont : this.italicFont));
		newItem.setForeground((entry.enabled ? this.tree.getDisplay().getSystemColor(SWT.COLOR_BLACK) : this.tree.getDisplay().getSystemColor(SWT.COLOR_GRAY)));
		newItem.setData(entry);
		return newItem;
	}
	/**
	 * Rebuilds the tree from scratch, so entries before the first header have no parent and land
	 * at the top level. Selecting item 0 needs at least one entry.
	 */
	public final void load(ArrayList entries) {
		this.tree.removeAll();
		TreeItem parent = null;
		Iterator it = entries.iterator();
		NipEntry entry;
		while(it.hasNext()){
			entry = (NipEntry) it.next();
			if (entry.header) {
				parent = this.addChild(entry,null);
			} else {
				this.addChild(entry,parent);
			}
		}
		this.tree.setSelection(this.tree.getItem(0));
	}
	public final NipEntry selectedEntry() {
		TreeItem item = this.tree.getSelection()[0];
		if (item.getData() != null)
			return (NipEntry)item.getData();
		else 
			return null;
	}
	/**
	 * A top-level item after the first hands its children to the previous top-level item, appended
	 * after that item's own, and is then removed. The first top-level item stays and becomes a
	 * header named New Section Header. A child item is simply disposed.
	 */
	public final void removeSelected() {
		TreeItem selected = this.tree.getSelection()[0];
		if (selected.getParentItem() == null) {
			int index = tree.indexOf(selected);
			index--;
			if(index >= 0) {
				// Move the children to the previous top level item.
				TreeItem newParent = tree.getItem(index);
				TreeItem child;
				TreeItem[] items = selected.getItems();
				int len = items.length;
				for(int i=0;i<len;i++) {
					child = items[i];
					this.addChild((NipEntry)child.getData(),newParent);
					child.dispose();
				}
				selected.dispose();
				
				newParent.setExpanded(true);
			} else {
				selected.setText("New Section Header");
				NipEntry data = (NipEntry) selected.getData();
				data.comment = "New Section Header";
				data.header = true;
			}
		} else {
			selected.dispose();
		}
	}
	public final void setSelectedText(String text) {
		this.tree.getSelection()[0].setText(text);
	}
	public final void setSelectedEnabled(boolean enabled) {
		this.tree.getSelection()[0].setFont((enabled ? this.normalFont : this.italicFont));
		this.tree.getSelection()[0].setForeground((enabled ? this.tree.getDisplay().getSystemColor(SWT.COLOR_BLACK) : this.tree.getDisplay().getSystemColor(SWT.COLOR_GRAY)));
	}
	public final TreeItem[] selection () {
		return this.tree.getSelection ();
	}
	public final void setContextMenu(Menu menu) {
		this.tree.setMenu(menu);
	}
}
