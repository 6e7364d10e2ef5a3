package nordeRix;

/**
 * The Class {@link ModifierEntry} represents one keyword
 * condition and renders it as text.
 *
 */
public final class ModifierEntry {

	String type = "";        // keyword, e.g. [suffix], [prefix] or [allresist]
	String stat = "";        // placed between keyword and value
	String value = "";       // value of modifier
	String suffix = null;    // optional text appended to current entry

	public ModifierEntry(final String type, final String stat, final String value, 
			             final String suffix) {
		this.type = type;
		this.stat = stat;
		this.value = value;
		this.suffix = suffix;
	}

	public ModifierEntry(final String type, final String stat, final String value) {
		this.type = type;
		this.stat = stat;
		this.value = value;
	}

	/**
	 * The type needs at least two characters, since its second is uppercased: "[suffix]" renders
	 * as "[Suffix]". This method also overwrites the value field, so later calls see the mapped
	 * form.
	 */
	public final String toString() {
		char c[] = type.toCharArray();
		c[1] = Character.toUpperCase(c[1]);
		String statValue = "";
		String fireValue = "";
		String coldValue = "";
		String lightValue = "";
		String poisonValue = "";
		// Non-numeric values are mapped to ids or start with a capital letter.
		if (!value.matches("[-+]?\\d+(\\.\\d+)?"))
			if (type.equals("[suffix]"))
				this.value = (String) SuffixRegistry.suffixIds.get(value);
			else if (type.equals("[prefix]"))
				this.value = (String) PrefixRegistry.prefixIds.get(value);
			else {
				// A non-numeric value must be non-empty here, because its first character is
				// uppercased.
				char[] v = value.toCharArray();
				v[0] = Character.toUpperCase(v[0]);
				this.value = String.valueOf(v);
			}
		// [allresist] expands into four conditions joined by "&&". Value 10 gives "[Fireresist]
		// stat 10 && [Coldresist] stat 10 && [Lightresist] stat 10 && [Poisonresist] stat 10".
		if (type.equals("[allresist]")) {
			fireValue = "[Fireresist] " + stat + " " + value + " && ";
			coldValue = fireValue + "[Coldresist] " + stat + " " + value + " && ";
			lightValue = coldValue + "[Lightresist] " + stat + " " + value + " && ";
			poisonValue = lightValue + "[Poisonresist] " + stat + " " + value;
			statValue = poisonValue;
		}
		else
			statValue = String.valueOf(c) + " " + stat + " " + value;
		// Suffix stays null only through the three-argument constructor. When set, it is appended
		// with a space on each side.
		if (this.suffix != null) {
			statValue = statValue + " " + suffix + " ";
		}

		return statValue;
	}
}
