/*
 * Drives the editor through adding sections, copying a header and pasting it, then requires the
 * outline string to be identical before saving and after reopening.
 */
package nordeRix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SectionsTest extends EditorFixture {

	@Test
	public void newAndPastedSectionsSaveAsTheTreeShowsThem() throws Exception {
		load("// h1", "[Type] == Ring // a", "[Type] == Amulet // b", "// h2", "[Type] == Charm // c");
		select("b");
		menu("New Section");
		select("h2");
		menu("Copy");
		select("h1");
		menu("Paste");
		select("h1");
		menu("New Section");
		// Braces list each header's rule names in tree order.
		String tree = "h1{a;} New Section Header{} h2{} New Section Header{b;} h2{c;}";
		assertEquals(tree, outline());
		save();
		reopen();
		assertEquals(tree, outline());
	}
}
