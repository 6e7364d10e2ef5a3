/*
 * Drives the complex keyword windows as a user would: builds and edits a keyword from indexes,
 * operators and a stat, checks the blank-name and duplicate-name errors, and checks that Cancel
 * and closing the window add nothing. It then reads the keywords.ini written on OK, and reads it
 * again after Delete. Each window runs its own loop, so every helper registers its handler with
 * when before the click that opens that window.
 */
package nordeRix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

public class ComplexKeywordsTest extends EditorFixture {

	final File ini = new File(NipperMain.userDirectory, "keywords.ini");

	/** Opens the keyword window from the list window's button and runs the steps in it. */
	static void keyword(Shell list, String button, Consumer<Shell> steps) {
		when("Edit Keyword", steps);
		click(button(list, button));
	}

	static void appendIndex(Shell dialog, String index) {
		choose(nth(dialog, List.class, 1), index);
		click(button(dialog, "Append Index"));
	}

	static String value(Shell dialog) {
		return nth(dialog, Text.class, 1).getText();
	}

	static String error(Shell list, String button, Consumer<Shell> steps) {
		// A one-slot array lets the lambda hand the message out, since captured locals must be
		// effectively final.
		String[] message = new String[1];
		when("Error", dialog -> {
			message[0] = texts(dialog);
			click(button(dialog, "OK"));
		});
		keyword(list, button, steps);
		return message[0];
	}

	void openList(Consumer<Shell> steps) {
		when("Edit Complex Keywords...", steps);
		new ComplexKeywordDialog(shell, SWT.NONE).open();
	}

	@Test
	public void keywordsAreBuiltEditedSavedAndDeleted() throws Exception {
		// Deleted at the start so that no keywords saved earlier are listed.
		ini.delete();
		openList(list -> {
			List keywords = nth(list, List.class, 0);
			keyword(list, "New", dialog -> {
				nth(dialog, Text.class, 0).setText("resists");
				assertFalse(button(dialog, "Append Operator").getEnabled());
				// Index 39, an operator, then index 41 give "[39]+[41]"; before the first index is
				// added, Append Operator is disabled.
				appendIndex(dialog, "39");
				click(button(dialog, "Append Operator"));
				appendIndex(dialog, "41");
				click(button(dialog, "OK"));
			});
			assertArrayEquals(new String[] { "resists" }, keywords.getItems());
			keywords.setSelection(0);
			keyword(list, "Edit", dialog -> {
				assertEquals("[39]+[41]", value(dialog));
				// The third operator with the value 2 appends "*2", and Backspace then takes off
				// one character.
				nth(dialog, Combo.class, 0).select(2);
				nth(dialog, Text.class, 3).setText("2");
				click(button(dialog, "Append Operator and Value"));
				assertEquals("[39]+[41]*2", value(dialog));
				click(button(dialog, "Backspace"));
				assertEquals("[39]+[41]*", value(dialog));
				choose(nth(dialog, List.class, 0), "[maxhp]");
				click(button(dialog, "Append Keyword"));
				assertFalse(button(dialog, "Append Keyword").getEnabled());
				// The combo and the value box still hold "*" and 2, so this appends "*2" after
				// [maxhp], giving the value checked below.
				click(button(dialog, "Append Operator and Value"));
				click(button(dialog, "OK"));
			});
			assertEquals("[39]+[41]*[maxhp]*2", keywords.getData("resists"));
			assertTrue(error(list, "New", dialog -> click(button(dialog, "OK"))).contains("Name/value fields cannot be blank."));
			assertTrue(error(list, "New", dialog -> {
				nth(dialog, Text.class, 0).setText("resists");
				appendIndex(dialog, "7");
				click(button(dialog, "OK"));
			}).contains("Name already exists."));
			// Neither Cancel nor closing the window keeps "life", so only resists stays listed.
			keyword(list, "New", dialog -> {
				nth(dialog, Text.class, 0).setText("life");
				appendIndex(dialog, "7");
				click(button(dialog, "Cancel"));
			});
			keyword(list, "New", dialog -> {
				nth(dialog, Text.class, 0).setText("life");
				appendIndex(dialog, "7");
				dialog.close();
			});
			assertArrayEquals(new String[] { "resists" }, keywords.getItems());
			click(button(list, "OK"));
		});
		// Written on the list's OK: the name in braces on one line and its value on the next, each
		// line ending in CR LF.
		assertEquals("{resists}\r\n[39]+[41]*[maxhp]*2\r\n", new String(Files.readAllBytes(ini.toPath())));
		openList(list -> {
			List keywords = nth(list, List.class, 0);
			assertArrayEquals(new String[] { "resists" }, keywords.getItems());
			keywords.setSelection(0);
			click(button(list, "Delete"));
			click(button(list, "OK"));
		});
		// Deleting the only keyword leaves the file empty.
		assertEquals("", new String(Files.readAllBytes(ini.toPath())));
	}
}
