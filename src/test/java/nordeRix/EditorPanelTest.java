/*
 * Loads small .nip files into the editor panel and checks the tree, the equation lists and a save
 * after loading, after using the tree's context menu, after Disable and Enable, and after changing
 * the quantity tab. Rows in the equation lists show lowercased with no spaces, while saved lines
 * keep the text as it was loaded.
 */
package nordeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Tree;
import org.junit.Test;

public class EditorPanelTest extends EditorFixture {

	/**
	 * A line holding only a // comment loads as a section header. A line with phrases split by #
	 * takes its label from the text after //. A commented-out valid line loads as a disabled item.
	 */
	static final String HEADER = "// Rings";
	static final String RING = "[Type] == Ring # [Fireresist] >= 10 // fire rings";
	static final String DISABLED = "// [Type] == Amulet // Disabled amulets";

	@Test
	public void openListsInvalidLinesAndSaveWritesTheValidOnesBack() throws Exception {
		String[] errors = new String[1];
		// The error window opens while load runs, so its handler has to be registered first.
		when("Nip Error(s) Found", dialog -> {
			errors[0] = texts(dialog);
			click(button(dialog, "OK"));
		});
		// Of the six lines, the bad-stat and trailing-&& lines are reported and dropped and the
		// blank line vanishes, which leaves three entries.
		load(HEADER, RING, "[Type] == Ring # [nosuchstat] >= 1 // bad", "", DISABLED, "[type]==ring&& // trailing");
		assertTrue(errors[0], errors[0].contains("*[Type] == Ring # [nosuchstat] >= 1 // bad*\n  - invalid keyword *nosuchstat* in segment 1"));
		assertTrue(errors[0], errors[0].contains("  - Trailing conjunction at end of phrase"));
		assertEquals(3, entries.size());
		NipEntry header = (NipEntry) entries.get(0), disabled = (NipEntry) entries.get(2);
		assertTrue(header.header && header.enabled);
		assertFalse(disabled.header || disabled.enabled);
		// The disabled amulet line shows as a child of Rings, not as a top-level entry.
		assertEquals("Rings{fire rings;Disabled amulets;}", outline());
		assertEquals(Arrays.asList(HEADER, RING, DISABLED), save());
	}

	@Test
	public void treeMenuAddsCopiesRenamesAndDeletesEntries() throws Exception {
		load(HEADER, RING, "// Amulets", "[Type] == Amulet // amulets");
		select("fire rings");
		assertEquals(Arrays.asList("[type]==ring"), Arrays.asList(panel.propertiesPanel.equationList.getItems()));
		assertEquals(Arrays.asList("[fireresist]>=10"), Arrays.asList(panel.statsPanel.equationList.getItems()));
		menu("New Item");
		menu("Copy");
		menu("Paste");
		assertEquals("Rings{fire rings;fire rings;New Item;} Amulets{amulets;}", outline());
		select("New Item");
		when("Rename", dialog -> {
			nth(dialog, org.eclipse.swt.widgets.Text.class, 0).setText("charms");
			click(button(dialog, "OK"));
		});
		menu("Rename");
		select("amulets");
		menu("Delete");
		// Delete on a header is expected to reset its name to "New Section Header" and keep its
		// children.
		select("Rings");
		Event del = new Event();
		del.keyCode = SWT.DEL;
		((Tree) panel.getChildren()[0]).notifyListeners(SWT.KeyDown, del);
		assertEquals("New Section Header{fire rings;fire rings;charms;} Amulets{}", outline());
		// The new item, renamed charms and holding no phrases, is saved as a bare comment line.
		assertEquals(Arrays.asList("// New Section Header", RING, RING, "// charms", "// Amulets"), save());
	}

	@Test
	public void disableFreezesALineAndEnableRefusesOneThatDoesNotValidate() throws Exception {
		load(HEADER, RING, "// [Type] == Ring # [nosuchstat] >= 1 // broken");
		select("fire rings");
		menu("Disable");
		assertTrue(save().contains("// " + RING));
		menu("Enable");
		// The Enable that fails shows the validation reason and leaves the line commented out, as
		// the last save shows.
		select("broken");
		String[] error = new String[1];
		when("Error", dialog -> {
			error[0] = texts(dialog);
			click(button(dialog, "OK"));
		});
		menu("Enable");
		assertTrue(error[0], error[0].contains("Nip Rejected, reason: invalid keyword *nosuchstat* in segment 1"));
		when("Error", dialog -> {
			error[0] = texts(dialog);
			click(button(dialog, "OK"));
		});
		menu("Rename");
		assertTrue(error[0], error[0].contains("Cannot rename a disabled item."));
		assertEquals(Arrays.asList(HEADER, RING, "// [Type] == Ring # [nosuchstat] >= 1 // broken"), save());
	}

	@Test
	public void quantityTabKeepsASpecifiedAmountOrAll() throws Exception {
		load(HEADER, RING);
		select("fire rings");
		MaxQuantityPanel quantity = panel.quantityPanel;
		// setSelection sends no event, so both radio buttons are set by hand before the click runs
		// the listener.
		quantity.keepAllButton.setSelection(false);
		quantity.specifiedButton.setSelection(true);
		click(quantity.specifiedButton);
		quantity.quantitySpinner.setSelection(5);
		assertTrue(panel.applyButton.getEnabled());
		click(panel.applyButton);
		// Apply adds a third phrase holding the amount; reopening then checks that the tab reads
		// it back.
		assertEquals("[Type] == Ring # [Fireresist] >= 10 # [Maxquantity] == 5 // fire rings", save().get(1));
		reopen();
		select("fire rings");
		assertTrue(quantity.specifiedButton.getSelection());
		assertEquals(5, quantity.quantitySpinner.getSelection());
		quantity.specifiedButton.setSelection(false);
		quantity.keepAllButton.setSelection(true);
		click(quantity.keepAllButton);
		click(panel.applyButton);
		// Keep all drops that phrase, which restores the line as it was loaded.
		assertEquals(RING, save().get(1));
	}
}
