/*
 * Holds one line of the file as three condition groups, a trailing comment, the raw text kept
 * while disabled, and header and enabled flags. toString writes the entry back as a line, and copy
 * duplicates it.
 */
package nordeRix;

public final class NipEntry {
	
	ConditionGroup first  = new ConditionGroup();
	ConditionGroup second = new ConditionGroup();
	ConditionGroup third  = new ConditionGroup();
	String comment = "";
	String rawText = "";
	Boolean header = false;
	Boolean enabled = true;
	
	/**
	 * Enabled items print as first # second # third // comment; first "a", an empty second and
	 * third "b" give "a #  # b". Headers print only first and the comment, disabled entries print
	 * "// " plus rawText, and every result ends in CRLF.
	 */
	public final String toString() {
		
		String returnValue = "";
	    
	    if (enabled) {
		    
	    	String firstString = "";
		    String secondString = "";
		    String thirdString = "";

		    if (first != null)
		    	firstString = first.toString();
		    if (second != null)
		    	secondString = second.toString();
		    if (third != null)
		    	thirdString = third.toString();
		    
		    returnValue = firstString;
		    if (!header && enabled) {
		    	if (!secondString.equals("") || !thirdString.equals("")) {
		    		returnValue += " # " + secondString;
		    	}
		    	if (!thirdString.equals("")) {
		    		returnValue += " # " + thirdString;
		    	}
		    }
		    if (!comment.equals("")) {
		    	if (!returnValue.equals("")) {
		    		returnValue += " ";
		    	}
		    	returnValue += "// " + comment;
		    }
	    } else {
	    	returnValue = "// " + rawText;
	    }
	    returnValue += "\r\n";
	    return returnValue;
	}

	public final NipEntry copy() {
		final NipEntry newEntry = new NipEntry();
		newEntry.first = this.first.copy();
		newEntry.second = this.second.copy();
		newEntry.third = this.third.copy();
		newEntry.comment = this.comment;
		newEntry.header = this.header;
		newEntry.enabled = this.enabled;
		newEntry.rawText = this.rawText;
		return newEntry;
	}
	public final Object clone() {
		return copy();
	}
}
