/*
 * Checks KeywordEntry's static line rules without opening a window. validateLine gives "" for a
 * valid line and otherwise the first reason it finds, and parseLine merges four equal resist
 * limits into one allresist row.
 */
package nordeRix;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class LineRulesTest {

	@Test
	public void validateLineGivesTheFirstReason() {
		assertEquals("", KeywordEntry.validateLine("[Type] == Ring && ([Quality] == Unique || [Level] > 5) # [fireresist] >= 10 # [maxquantity] == 2 // rings"));
		assertEquals("Line is too short to contain a valid entry", KeywordEntry.validateLine("[a]"));
		// Four phrases are too many, while the three phrases in the first line pass.
		assertEquals("Too many phrases in the line", KeywordEntry.validateLine("[type]==ring#[maxhp]>1#[maxquantity]==1#[type]==ring"));
		assertEquals("Mismatched parens", KeywordEntry.validateLine("([type]==ring"));
		assertEquals("Trailing conjunction at end of phrase", KeywordEntry.validateLine("[type]==ring&&"));
		// maxhp fails in segment 0 but passes in segment 1 below, and segments count from 0.
		assertEquals("invalid keyword *maxhp* in segment 0", KeywordEntry.validateLine("[maxhp]>20"));
		assertEquals("invalid keyword *nosuchstat* in segment 1", KeywordEntry.validateLine("[type]==ring # [nosuchstat]>=1"));
	}

	@Test
	public void parseLineCollapsesFourEqualResistsOnly() {
		NipEntry entry = KeywordEntry.parseLine("[type]==ring # [fireresist]>=10 && [coldresist]>=10 && [lightresist]>=10 && [poisonresist]>=10 && [maxhp]>20");
		assertEquals(Arrays.asList("[allresist]>=10", "[maxhp]>20"), entry.second.flatten());
		// toString still writes all four resists, capitalized, so only flatten shows the merge.
		assertEquals("[Fireresist] >= 10 && [Coldresist] >= 10 && [Lightresist] >= 10 && [Poisonresist] >= 10 && [Maxhp] > 20",
				entry.second.toString());
		entry = KeywordEntry.parseLine("[type]==ring # [fireresist]>=10 && [coldresist]>=10 && [lightresist]>=10 && [poisonresist]>=20");
		assertEquals(4, entry.second.flatten().size());
	}
}
