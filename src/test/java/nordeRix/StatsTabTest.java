/*
 * Exercises the stats panel for a rule whose stat part follows '#': it splits that part into
 * equations, narrows the attribute list with a substring filter, adds a new equation and switches
 * one connector. The result must then survive a save and reopen. Each check depends on the state
 * left by the one before it.
 */
package nordeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

public class StatsTabTest extends EditorFixture {

	/**
	 * setText raises no key event, so a KeyUp is fired by hand to reach listeners that react to
	 * typing.
	 */
	void filter(Text box, String text) {
		box.setText(text);
		box.notifyListeners(SWT.KeyUp, new Event());
	}

	@Test
	public void statsAreFilteredAddedJoinedAndSaved() throws Exception {
		load("// Rings", "[Type] == Ring # [Fireresist] >= 10 && [Maxhp] > 20 // rings");
		select("rings");
		ValuePanel stats = panel.statsPanel;
		// The list shows stat names lowercased with spaces removed, unlike the capitalised text
		// written on save.
		assertEquals(Arrays.asList("[fireresist]>=10", "[maxhp]>20"), Arrays.asList(stats.equationList.getItems()));
		Text filterBox = nth(stats, Text.class, 0);
		assertTrue(filterBox.getVisible());
		int all = stats.attributeList.getItemCount();
		filter(filterBox, "resist");
		assertTrue(stats.attributeList.indexOf("fireresist") >= 0 && stats.attributeList.getItemCount() < all);
		for (String stat : stats.attributeList.getItems())
			assertTrue(stat, stat.contains("resist"));
		filter(filterBox, "");
		assertEquals(all, stats.attributeList.getItemCount());

		choose(stats.attributeList, "strength");
		choose(stats.operatorList, ">=");
		click(stats.addButton);
		// With no value typed, Add leaves the count at two; the equation appears only once
		// valueText holds 5.
		assertEquals(2, stats.equationList.getItemCount());
		stats.valueText.setText("5");
		click(stats.addButton);
		// With index 1 selected, the toggle yields || between maxhp and strength, as both the
		// saved line and the reloaded connector list show.
		stats.equationList.setSelection(1);
		click(button(stats, "Toggle AND/OR"));
		click(panel.applyButton);
		// Index 0 of the saved lines is the header, so get(1) is the rule line.
		assertEquals("[Type] == Ring # [Fireresist] >= 10 && [Maxhp] > 20 || [Strength] >= 5 // rings", save().get(1));
		reopen();
		select("rings");
		assertEquals(Arrays.asList("[fireresist]>=10", "[maxhp]>20", "[strength]>=5"), Arrays.asList(stats.equationList.getItems()));
		assertEquals(Arrays.asList("&&", "||"), Arrays.asList(stats.connectorList.getItems()));
	}
}
