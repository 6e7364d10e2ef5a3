/*
 * Presses the equation editor's row buttons on the properties panel and compares its rows and its
 * connector list, which holds one connector for each gap between rows. One test also saves a
 * grouped, toggled list and reopens it.
 */
package nordeRix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class EquationButtonsTest extends EditorFixture {

	EquationEditor editor;

	/** Opens a file holding one item, "rings", with these properties and selects it. */
	void openRings(String properties) throws Exception {
		load("// Rings", properties + " // rings");
		select("rings");
		editor = panel.propertiesPanel;
	}

	void press(String text, int first, int last) {
		// Selects rows first through last, both included.
		editor.equationList.setSelection(first, last);
		click(button(editor, text));
	}

	void expect(String[] rows, String... connectors) {
		assertEquals(Arrays.asList(rows), Arrays.asList(editor.equationList.getItems()));
		assertEquals(Arrays.asList(connectors), Arrays.asList(editor.connectorList.getItems()));
	}

	@Test
	public void groupUngroupMoveAndDeleteRowsThenSaveAndOpen() throws Exception {
		openRings("[Type] == Ring && [Quality] == Unique && [Level] > 50");
		String[] plain = { "[type]==ring", "[quality]==unique", "[level]>50" };
		press("Group", 0, 1);
		expect(new String[] { "  ( [type]==ring", "    [quality]==unique )", "[level]>50" }, "&&", "&&");
		press("Ungroup", 0, 1);
		expect(plain, "&&", "&&");
		// From type, quality, level, Move Up on row 2 gives type, level, quality with row 1
		// selected. Move Down on rows 0 and 1 then gives quality, type, level with rows 1 and 2
		// selected.
		press("Move Up", 2, 2);
		assertArrayEquals(new int[] { 1 }, editor.equationList.getSelectionIndices());
		press("Move Down", 0, 1);
		assertArrayEquals(new int[] { 1, 2 }, editor.equationList.getSelectionIndices());
		expect(new String[] { "[quality]==unique", "[type]==ring", "[level]>50" }, "&&", "&&");
		press("Group", 1, 2);
		// Toggling at row 1 changes the connector between rows 1 and 2 to ||, which is saved
		// inside the group's parentheses.
		press("Toggle AND/OR", 1, 1);
		click(panel.applyButton);
		assertEquals("[Quality] == Unique && ([Type] == Ring || [Level] > 50) // rings", save().get(1));
		reopen();
		select("rings");
		expect(new String[] { "[quality]==unique", "  ( [type]==ring", "    [level]>50 )" }, "&&", "||");
		press("Delete", 0, 0);
		expect(new String[] { "  ( [type]==ring", "    [level]>50 )" }, "||");
	}

	@Test
	public void rowsStopAtTheEndsAndDeletingTheLastRowDropsTheConnectorBeforeIt() throws Exception {
		openRings("[Type] == Ring && [Quality] == Unique || [Level] > 50");
		String[] rows = { "[type]==ring", "[quality]==unique", "[level]>50" };
		// Moving a row past either end changes nothing.
		press("Move Up", 0, 1);
		press("Move Down", 2, 2);
		expect(rows, "&&", "||");
		// Deleting the last two rows drops both of their connectors.
		press("Delete", 1, 2);
		expect(new String[] { "[type]==ring" });
		press("Delete", 0, 0);
		expect(new String[0]);
	}
}
