/*
 * Loads a file whose affix properties hold numeric codes and checks that the properties panel
 * shows them as names. Each property must offer its value table in the filter list. Adding a
 * prefix by name and applying must write codes back on save. An unparseable rule line is reported
 * in an error dialog and left out of the outline.
 */
package nordeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TablesTest extends EditorFixture {

	@Test
	public void affixCodesShowAsNamesAndSaveAsCodes() throws Exception {
		// A one-element array lets the dialog callback store text, since a lambda can capture only
		// effectively final locals.
		String[] errors = new String[1];
		// The handler is registered before load so that it is already in place when reading the
		// file raises the dialog.
		when("Nip Error(s) Found", dialog -> {
			errors[0] = texts(dialog);
			click(button(dialog, "OK"));
		});
		load("// Jewellery",
				"[Type] == ring && [Suffix] == 121 # [fireresist] >= 10 && [maxhp] > 20 # [maxquantity] == 2 // rings",
				"[Type] == amulet && [Prefix] == 147 // amulets",
				"[type]==ring # [nosuchstat]>=1");
		// The dialog quotes the rejected line between asterisks, and that line is absent from the
		// outline checked next.
		assertTrue(errors[0], errors[0].contains("*[type]==ring # [nosuchstat]>=1*"));
		assertEquals("Jewellery{rings;amulets;}", outline());
		select("amulets");
		// Code 147 for Prefix is shown as blessed, and code 121 for Suffix is shown as absorption.
		assertEquals(Arrays.asList("[type]==amulet", "[prefix]==blessed"), Arrays.asList(panel.propertiesPanel.equationList.getItems()));
		select("rings");
		assertEquals(Arrays.asList("[type]==ring", "[suffix]==absorption"), Arrays.asList(panel.propertiesPanel.equationList.getItems()));

		AttributeEquationEditor properties = panel.propertiesPanel;
		// Each pair is a property and one value that its filter list must offer once the property
		// is chosen.
		String[][] samples = { { "Type", "ring" }, { "Name", "handaxe" }, { "Class", "elite" }, { "Quality", "unique" },
				{ "Flag", "ethereal" }, { "Level", "99" }, { "Prefix", "blessed" }, { "Suffix", "absorption" } };
		for (String[] sample : samples) {
			choose(properties.attributeList, sample[0]);
			assertTrue(sample[0], properties.filterList.indexOf(sample[1]) >= 0);
		}
		choose(properties.attributeList, "Class");
		// Class offers exactly these three values, in this order.
		assertEquals(Arrays.asList("normal", "exceptional", "elite"), Arrays.asList(properties.filterList.getItems()));
		choose(properties.attributeList, "Prefix");
		choose(properties.operatorList, "==");
		choose(properties.filterList, "blessed");
		click(properties.addButton);
		click(panel.applyButton);
		List<String> lines = save();
		// The chosen prefix is appended to the properties part as code 147, and the other names
		// are written back capitalised.
		assertEquals("[Type] == Ring && [Suffix] == 121 && [Prefix] == 147 # [Fireresist] >= 10 && [Maxhp] > 20 # [Maxquantity] == 2 // rings", lines.get(1));
		// The untouched amulets line keeps its code and changes only in capitalisation.
		assertEquals("[Type] == Amulet && [Prefix] == 147 // amulets", lines.get(2));
	}
}
