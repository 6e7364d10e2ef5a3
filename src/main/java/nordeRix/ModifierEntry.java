package nordeRix;

/**
 * The Class {@link ModifierEntry} represents one keyword
 * condition and renders it as text.
 *
 */
public final class ModifierEntry {

	String keyword = "";     // keyword, e.g. [suffix], [prefix] or [allresist]
	String operator = "";    // comparison operator, placed between keyword and value
	String value = "";       // value of modifier
	String suffix = null;    // optional text appended to current entry

	public ModifierEntry(final String keyword, final String operator, final String value, 
			             final String suffix) {
		this.keyword = keyword;
		this.operator = operator;
		this.value = value;
		this.suffix = suffix;
	}

	public ModifierEntry(final String keyword, final String operator, final String value) {
		this.keyword = keyword;
		this.operator = operator;
		this.value = value;
	}

	/**
	 * The keyword needs at least two characters, since its second is uppercased: "[suffix]" renders
	 * as "[Suffix]". This method also overwrites the value field, so later calls see the mapped
	 * form.
	 */
	public final String toString() {
		char c[] = keyword.toCharArray();
		c[1] = Character.toUpperCase(c[1]);
		String statValue = "";
		String fireValue = "";
		String coldValue = "";
		String lightValue = "";
		String poisonValue = "";
		// Non-numeric values are mapped to ids or start with a capital letter.
		if (!value.matches("[-+]?\\d+(\\.\\d+)?"))
			if (keyword.equals("[suffix]"))
				this.value = (String) SuffixRegistry.suffixIds.get(value);
			else if (keyword.equals("[prefix]"))
				this.value = (String) PrefixRegistry.prefixIds.get(value);
			else {
				// A non-numeric value must be non-empty here, because its first character is
				// uppercased.
				char[] v = value.toCharArray();
				v[0] = Character.toUpperCase(v[0]);
				this.value = String.valueOf(v);
			}
		// [allresist] expands into four conditions joined by "&&". ">=" and 10 give "[Fireresist] >=
		// 10 && [Coldresist] >= 10 && [Lightresist] >= 10 && [Poisonresist] >= 10".
		if (keyword.equals("[allresist]")) {
			fireValue = "[Fireresist] " + operator + " " + value + " && ";
			coldValue = fireValue + "[Coldresist] " + operator + " " + value + " && ";
			lightValue = coldValue + "[Lightresist] " + operator + " " + value + " && ";
			poisonValue = lightValue + "[Poisonresist] " + operator + " " + value;
			statValue = poisonValue;
		}
		else
			statValue = String.valueOf(c) + " " + operator + " " + value;
		// Suffix stays null only through the three-argument constructor. When set, it is appended
		// with a space on each side.
		if (this.suffix != null) {
			statValue = statValue + " " + suffix + " ";
		}

		return statValue;
	}
}
