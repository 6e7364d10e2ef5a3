package nordeRix;

import java.util.ArrayList;

/**
 * A node of a parsed phrase. items holds ModifierEntry leaves and nested groups in source order.
 * suffix is the conjunction after this group's closing paren, or null.
 */
public final class ConditionGroup {

	ArrayList items = new ArrayList(); 	// items of the clause
	String suffix = null;					// suffix of the clause
	
	/**
	 * Produces one line per leaf. A nested group with two or more lines is wrapped, "( " on its
	 * first line and " )" on its last. A single line is added unwrapped, and an empty nested group
	 * adds nothing.
	 */
	public final ArrayList flatten() {
		ArrayList linesOfCode = new ArrayList();
		
		for (int i = 0; i < items.size(); i++) {
			Object thisItem;
			
	        if ( ( thisItem = items.get(i)) instanceof ModifierEntry){
	        	// if this is a ModifierEntry -> add it to the Arraylist
	        	StringBuilder sb = new StringBuilder("");
	        	sb.append(((ModifierEntry)thisItem).keyword);
	        	sb.append(((ModifierEntry)thisItem).operator);
	        	sb.append(((ModifierEntry)thisItem).value);
	        	linesOfCode.add(sb.toString());
	        	
	        }else{
	        	// if this is a ConditionGroup -> Flatten it first
	        ArrayList temp = ((ConditionGroup) thisItem).flatten();
	        
	        // add parentheses to group (if only 1 item; dont add parens) 
	        if (temp.size() > 1){
	        	// Add parens around temp
	        	linesOfCode.add("  ( " + temp.get(0));
	        	for( int j = 1; j < temp.size() - 1; j++){
	        		linesOfCode.add("    " + temp.get(j));
	        	}
	        	linesOfCode.add("    " + temp.get(temp.size() - 1) + " )");
	        }
	        	// add the flattened ConditionGroup to our current Group
	        		
	        if(temp.size() == 1)
	        	linesOfCode.add(temp.get(0));
	        
	        }
	      }

		return linesOfCode;
	}
	
	/**
	 * Collects the non-null suffixes depth first. A nested group's own suffix comes after its
	 * contents.
	 */
	public final ArrayList collectConjunctions() {
		ArrayList conjunctions = new ArrayList();
		
		for (int i = 0; i < items.size(); i++) {
			Object thisItem;
			
			if ( ( thisItem = items.get(i)) instanceof ModifierEntry){
				String temp;
				if( (temp = ((ModifierEntry) thisItem).suffix) != null)
					conjunctions.add(temp);
	        	
	        }else{
	        	conjunctions.addAll( ((ConditionGroup) thisItem).collectConjunctions());
	        	
	        	String temp;
	        	if( (temp = ((ConditionGroup) thisItem).suffix) != null)
	        		conjunctions.add(temp);
	        	
	        }
		}
	
		return conjunctions;
	}
	
	@Override
	public final String toString(){
		StringBuilder text = new StringBuilder("");
		
		for (int i = 0; i < items.size(); i++) {
			Object thisItem;

			// Each nested group is written in parentheses, followed by its suffix and a space.
			if ( ( thisItem = items.get(i)) instanceof ModifierEntry){
	        	// if this is a ModifierEntry -> convert the item to a string and add it to the current items
	        	text.append(((ModifierEntry)thisItem).toString());
	        }else{
	        	// add nesting parens
	        	text.append("(" + ((ConditionGroup) thisItem).toString() + ")");
	        	
	        	String tempSuffix;
	        	if( (tempSuffix = ((ConditionGroup) thisItem).suffix) != null)
		        	text.append(tempSuffix + " ");
	        }

		}
		
		return text.toString();
	}
	
	/**
	 * Shallow copy: the list is new, but its items are shared with the original.
	 */
	public final ConditionGroup copy() {
		ConditionGroup tempCopy = new ConditionGroup();
		tempCopy.items = (ArrayList) items.clone();
		tempCopy.suffix = suffix;
		
		return tempCopy;
	}
	
	@Override
	public final Object clone() {
		return copy();
	}
}
