package nordeRix;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Holds one keyword/value pair from keywords.ini. The static helpers also read and write .nip
 * phrase files and parse phrase lines into NipEntry trees.
 */
public class KeywordEntry {
	
	String keyword = "";
	String value = "";
	
	public KeywordEntry()
	{
		
	}
	
	/**
	 * Reads the file line by line and skips empty lines. Valid lines become NipEntry objects.
	 * Invalid lines are collected and shown together in one dialog after reading. Any exception
	 * shows a single error dialog and returns whatever entries were read before it.
	 */
	public static ArrayList loadPhrases(String fileName, Shell parent){
		
		ArrayList entries = new ArrayList();
		
		// Open the file
		try (FileInputStream fstream = new FileInputStream(fileName)) {
		
	  
	    // Get the object of DataInputStream
	    DataInputStream in = new DataInputStream(fstream);
	    BufferedReader br = new BufferedReader(new InputStreamReader(in));
	    String strLine;
	    NipEntry nipEntry;
	    NipErrors errors = new NipErrors();
	    String errorReason;

	    //Read File Line By Line
	    while ((strLine = br.readLine()) != null)   {
	    	
	    	if(strLine.length() > 0){
	    		
	    		// validateLine returns "" for a valid line and a reason text otherwise.
	    		if( (errorReason = validateLine(strLine)).isEmpty() ){
			    	// Parse the line if it is valid and add it to the ArrayList
			    	if(strLine.length() > 0){
			    		// parseLine returns null for a line that is just "//" with nothing after
			    		// it.
			    		if( (nipEntry = parseLine(strLine)) != null)
			    			entries.add(nipEntry);
			    	}
	    		}else{
	    			// invalid line found, add its text and reason to the Errors object
	    			errors.hasErrors = true;
	    			errors.lines.add(strLine);
	    			errors.reasons.add(errorReason);
	    		}
	    	}
	    }

	    //Close the input stream
	    in.close();
	    
	    if(errors.hasErrors){
	    	NipErrorsDialog error = new NipErrorsDialog(parent, SWT.NONE);
	    	error.showErrors(errors);
	    }
		}
	    catch (Exception e){//Catch exception if any
	    	ErrorDialog error = new ErrorDialog(parent, SWT.NONE);
	    	error.showError(e.getMessage());
	    }
		return entries;
	}
	
	/**
	 * Overwrites the file (append is false). Entries are joined with no separator, so each
	 * toString() result supplies its own line layout. Returns whether the file was written.
	 */
	public static boolean savePhrases(Shell parent, String fileName, ArrayList entries){

	    StringBuilder sb = new StringBuilder();
		for (NipEntry next : (ArrayList<NipEntry>) entries) {
			sb.append(next.toString());
		}
		
		try (BufferedWriter writer = new BufferedWriter(new FileWriter(new File(fileName), false))) {
			writer.write(sb.toString());
			return true;
		}
		catch(Exception e){//Catch exception if any
	    	ErrorDialog error = new ErrorDialog(parent, SWT.NONE);
	    	error.showError(e.getMessage());
		}
	    return false;
	}
	
	/**
	 * Writes pairs as a "{keyword}" line followed by a value line, both ending in CRLF, which is
	 * the layout loadKeywords reads back. The file is truncated first, then reopened in append
	 * mode for each entry.
	 */
	public static void saveKeywords(Shell parent, ArrayList keywords){
		
		String fileName = NipperMain.userDirectory + "/keywords.ini";
		
		// Clear current file
		try{
	    	BufferedWriter writer = new BufferedWriter(new FileWriter(new File(fileName), false));
			writer.close();
			
		} catch(Exception e){//Catch exception if any
	    	ErrorDialog error = new ErrorDialog(parent, SWT.NONE);
	    	error.showError(e.getMessage());
		  }
		
		// An error on one entry shows a dialog and the remaining entries are still written.
		for (Iterator iterator = keywords.iterator(); iterator.hasNext();) {
			KeywordEntry entry =  (KeywordEntry) iterator.next();
			try (BufferedWriter writer = new BufferedWriter(new FileWriter(new File(fileName), true))) {
				writer.write("{" + entry.keyword + "}\r\n");
				writer.write(entry.value + "\r\n");
			  }catch(Exception e){//Catch exception if any
			    	ErrorDialog error = new ErrorDialog(parent, SWT.NONE);
			    	error.showError(e.getMessage());
			  }
		}
		return;
	}
	
	/**
	 * A line starting with "{" sets the pending keyword, and the next non-empty line becomes its
	 * value. A value line with no pending keyword is ignored. Pairs that fail isValid are dropped.
	 * If the file is missing, an empty one is created and an empty list is returned.
	 */
	public static ArrayList loadKeywords(Shell parent){
		
		ArrayList keywords = new ArrayList();
		
		String fileName = NipperMain.userDirectory + "/keywords.ini";
		
		File fileHandle = new File(fileName);
		if (fileHandle.exists()){

			// Open the file
			try (FileInputStream fstream = new FileInputStream(fileName)) {

			    // Get the object of DataInputStream
			    DataInputStream in;
				in = new DataInputStream(fstream);
			    BufferedReader br = new BufferedReader(new InputStreamReader(in));
			    
			    String strLine;
			    String currentKeyword = null;

			    //Read File Line By Line
			    while ((strLine = br.readLine()) != null)   {
			    	if(strLine.length() > 0){
						if(strLine.startsWith("{")){
							// Drops the first and last characters, so the closing brace is
							// expected to end the line. A line of only "{" throws, which ends
							// loading through the catch and keeps the pairs read so far.
							currentKeyword = strLine.substring(1, strLine.length()-1);
						}else{
							if(currentKeyword != null){
								KeywordEntry entry = new KeywordEntry();
								entry.keyword = currentKeyword;
								entry.value = strLine;
								currentKeyword = null;
								if(entry.isValid())
									keywords.add(entry);
							}
						}
			    	}
			    }
			    
			    //Close the input stream
			    in.close();
			    return keywords;
			}
			catch(Exception e) {
				ErrorDialog error = new ErrorDialog(parent, SWT.NONE);
				error.showError(e.getMessage());
			  }
		}else{
			// we do not already have a keywords file. Make the file now.					
			try {
				fileHandle.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}						

		}
	
		// return the blank arrayList if no file was found
		return keywords;
	}
	
	/**
	 * If the dialog is cancelled or the file cannot be written, NipperMain state and the window
	 * title are left unchanged. The directory is updated from the dialog's filter path.
	 */
	public static void saveWithDialog(Shell shell, String currentFileName, String currentDirectory, ArrayList phrases) {
		// Save phrases
		boolean saved = false;
		if(currentFileName==""){
		    FileDialog saveDialog = new FileDialog(shell, SWT.SAVE);
		    saveDialog.setText("Save File As...");
		    saveDialog.setFilterPath(currentDirectory);
		    String[] filterExt = { "*.nip" };
		    saveDialog.setFilterExtensions(filterExt);
		    currentFileName = saveDialog.open();
		    if(currentFileName != null){
		    	saved = KeywordEntry.savePhrases(shell, currentFileName, phrases);
		    	currentDirectory = saveDialog.getFilterPath();
		    }
		}
		else
			saved = KeywordEntry.savePhrases(shell, currentFileName, phrases);
		
		if(saved){
			shell.setText("Nipper - " + currentFileName);
			NipperMain.setCurrentFileName(currentFileName);
			NipperMain.setCurrentDirectory(currentDirectory);
			NipperMain.clearModified();
		}
		
	}

	
	public void setEntry(String key, String val){
		keyword = key;
		value = val;
	}
	
	/**
	 * Strips whitespace and ';', lowercases, removes parentheses, then splits on + - * /. Every
	 * element must be a number or a [key] accepted by isKeyword type 1. Example:
	 * "([description]+5)*2" becomes "[description]+5*2", giving "[description]", "5" and "2".
	 */
	public Boolean isValid(){
		
		// clean up value string
		String parsedLine = value.replaceAll("\\s|;|\\t|\\v|\\f|\\r|\\n", "").toLowerCase();
		
		// First clean up the line by removing any parentheses
		while (parsedLine.contains("(") && parsedLine.contains(")"))
		{
			int firstParen = parsedLine.indexOf("(");
			parsedLine = parsedLine.substring(0, firstParen) + parsedLine.substring(firstParen+1, parsedLine.length());
			int secondParen = parsedLine.indexOf(")");
			parsedLine = parsedLine.substring(0, secondParen) + parsedLine.substring(secondParen+1, parsedLine.length());
		}
		if(parsedLine.contains("(") || parsedLine.contains(")")){
			return false;
		}
		
		// then split into segments
		String [] elements = parsedLine.split("[\\+\\-\\*\\/]+");
		
		for(String element : elements){
			String numberRegex = "^[\\d\\.]+$";
			String keyRegex = "^\\[[a-z0-9]+\\]$";
			
			if( !element.matches(numberRegex) && !element.matches(keyRegex))
				return false;
			else if(element.matches(keyRegex)){
				// its a keyword, make sure that it is a valid keyword
				String keyword = element.substring(1, element.length()-1);
				if(KeywordEntry.isKeyword(keyword, 1) == false)
					return false;
			}
		}
			
		return true;		
	}
	
	/**
	 * A line has up to three '#'-separated phrases, and text after "//" is its comment. A line
	 * that starts with "//" is a header, unless the comment begins (after spaces or '(') with '[':
	 * then it is a disabled entry, and its raw text is kept for re-enabling.
	 */
	public static NipEntry parseLine (String lineText){
    	NipEntry newEntry = new NipEntry();

		// clean up line string
		if(lineText.isEmpty())
			return null;
		
		int commentPos = lineText.indexOf("//");
		
		if(commentPos != -1){
			// this line contains a comment
			String comment= lineText.substring( commentPos + 2).trim();
			newEntry.comment = comment;

			// if the line begins with a comment (spaces and ';' aside), just store a comment
			if(lineText.substring(0, commentPos).replaceAll("\\s|;", "").isEmpty()){
				if(comment.length() == 0)
					return null;
				if(comment.matches("^[\\s\\(]*\\[.*")){
					// line is disabled
					newEntry.rawText = comment;
					newEntry.enabled = false;
					
					// line may also contain a comment
					int nextComment = comment.indexOf("//");
					if(nextComment != -1)
						newEntry.comment = comment.substring( nextComment + 2).trim();
					else
						newEntry.comment = "Disabled Item";
					
					return newEntry;
					
				}
				newEntry.header = true;
				return newEntry;
			}
			// The comment is cut off before cleanup, so '#' inside a comment never splits phrases.
			lineText = lineText.substring(0, commentPos);
			
		}

		String parsedLine = lineText.replaceAll("\\s|;|\\t|\\v|\\f|\\r|\\n", "");
		parsedLine = parsedLine.toLowerCase();
		
		// split drops trailing empty strings, so "a##" yields a single phrase.
		String [] elements = parsedLine.split("#");
		
		
		// parse the first part
		if(elements.length > 0){
			String segment = elements[0];
			newEntry.first= parseClauses(segment, null);
		}
		
		// parse the middle part
		if(elements.length > 1){
			String segment = elements[1];
			
			// Look for a fireresist phrase
		    String regex = "\\[fireresist\\]([\\=|\\<|\\>|\\!]+)(\\d+)";
		    
		    Pattern p = Pattern.compile(regex);
		    Matcher m = p.matcher(segment);
		    
		    // If four [xresist] tests with the same operator and number are joined by &&, and
		    // together they cover fire, light, cold and poison, the first such run is collapsed.
		    // Example: "[fireresist]>=10&&[coldresist]>=10&&[lightresist]>=10&&[poisonresist]>=10"
		    // becomes "[allresist]>=10".
		    if (m.find()) {
		    	String sign = m.group(1);
		    	String value = m.group(2);
		    	
		    	// Look for a conjunction of 4 resists with the same comparison
		    	String oneResist = "\\[(\\w+)resist\\]"+sign + value;
		    	
		    	String regExPattern = oneResist+"\\&\\&"+oneResist+"\\&\\&"+oneResist+"\\&\\&"+oneResist;

			    Pattern p2 = Pattern.compile(regExPattern);
			    Matcher m2 = p2.matcher(segment);
			    
			    if (m2.find())
			    {
			    	String foundResist = m2.group(1)+","+m2.group(2)+","+m2.group(3)+","+m2.group(4);
			    	
			    	if(foundResist.contains("fire") && foundResist.contains("light") && foundResist.contains("cold") && foundResist.contains("poison")){
				    	// We have found a conjunction of the standard four resists
				    	//  so we will replace it with a single [allresist] comparison
			    		String foundRegex = "["+m2.group(1)+"resist]"+sign+value+"&&["+m2.group(2)+"resist]"+sign+value+"&&["+m2.group(3)+"resist]"+sign+value+"&&["+m2.group(4)+"resist]"+sign+value;
			    		String replaceRegex = "[allresist]"+sign+value;
			    		
			    		// replace the first instance of foundRegex with replaceRegex
			    		int offset = segment.indexOf(foundRegex);
			    		String part1 = segment.substring(0, offset);
			    		String part2 = segment.substring(offset + foundRegex.length(), segment.length());
			    		
			    		segment = part1 + replaceRegex + part2;
			    	}
		    	}
		    	
		    }
			
			elements[1] = segment;
			
			newEntry.second= parseGroup(elements[1]);
		}
		
		// Parse the last part
		if(elements.length > 2){
			newEntry.third= parseGroup(elements[2]);
		}
		
		return newEntry;
	}
	

	private static ConditionGroup parseGroup(String lineText){
		return parseClauses(lineText, null);
	}
	
	
	
	/**
	 * Turns a phrase into a tree. Each parenthesised clause becomes a child group, and its suffix
	 * is the two characters after ')', which are the conjunction joining it to the next clause.
	 * Example: "(a==1||b==2)&&c==3" gives a child "a==1||b==2" with suffix "&&", then a flat entry
	 * for c==3.
	 */
	private static ConditionGroup parseClauses(String lineText, String suffix) {
		
		ConditionGroup newGroup = new ConditionGroup();
		newGroup.suffix = suffix;
		
		// scroll through the string looking for parentheses
		while( !lineText.isEmpty() ){
			if(lineText.startsWith("(")){
				// there is an opening paren present
				
				char[] c = new char[lineText.length()];
				lineText.getChars (0, lineText.length(), c, 0); 

				// remove the leading and trailing parens from the clause
				// extract what's inside the parens
				int depth= 0;
				int index= 0;
				// Stops at the ')' that matches the leading '('. With unbalanced text, index
				// reaches the string length.
				for (char ch : c) {
					if (ch == '(')
						depth++;
					if (ch == ')')
						depth--;
					if (depth == 0)
						break;
					index++;
				}
				
				// Get the conjunction if it exists, before the next clause
				int parenLoc = index;
				String conjunction = null; 
				// The suffix is taken only when text follows the conjunction. In "(x)&&y",
				// parenLoc is 2, the length 6 is greater than 5, so the suffix is "&&" and the
				// rest is "y". A final group gets a null suffix.
				if(lineText.length() > parenLoc + 3)
					conjunction = lineText.substring(parenLoc + 1, parenLoc + 3);
				
				// pass the sub clause to recursively parse
				ConditionGroup p = parseClauses(lineText.substring(1, parenLoc), conjunction);
				newGroup.items.add(p); // add subclause to group
				lineText = lineText.length() > parenLoc + 3	? lineText.substring(parenLoc + 3) : ""; // reset lineText to the first part of the next clause

			}else
			if (lineText.contains("(")){
				// there is an opening paren inside the clause

				// split the clauses just before the paren so its easier to just parse the rest normally
				String front = lineText.substring(0, lineText.indexOf('('));
				String back = lineText.substring(lineText.indexOf('('));
				// front ends with the conjunction before '(' (for example "a==1&&").
				// parseConjunctions then attaches that conjunction to its last entry.
				newGroup = parseConjunctions(front, newGroup);
				lineText= back;
			}
			else{
				// parse normally
				newGroup = parseConjunctions(lineText, newGroup);
				lineText= "";
			}
			
		}
		return newGroup;
	}
	
	/**
	 * Adds one ModifierEntry per comparison. Each entry carries the conjunction that follows it.
	 * Example: "a==1&&b==2" gives (a,==,1,&&) and then (b,==,2). Only text ending in a conjunction
	 * gives the last entry one (see the length check at the end).
	 */
	private static ConditionGroup parseConjunctions(String lineText, ConditionGroup newGroup) {
		
		// Parse out any &&'s or ||'s from lineText
		// and figure out what the conjunctions were
		String conjRegex = "\\|\\||\\&\\&";
		String conjLookahead = "(?="+conjRegex+")";
		
		// The lookahead split keeps each conjunction at the front of the next piece. The loop
		// recovers it as the prefix before the piece text.
		String [] pieces = lineText.split(conjRegex);
		String [] conjunctions = lineText.split(conjLookahead);
		
		String leftSide = "";
		String rightSide = "";
		String operator = "";
		String conjunction = "";
		for(int i=0; i < pieces.length; i++){
			// the conjunction is whatever precedes the piece in the lookahead split
			conjunction = conjunctions[i].substring(0, conjunctions[i].indexOf(pieces[i]));
			
			if(i != 0){
				// this is not the first & or ||
				// was that conjunction a & or || ?
			ModifierEntry modEntry = new ModifierEntry(leftSide, operator, rightSide, conjunction);
			newGroup.items.add(modEntry);
			}
			
			String compRegex = "\\=\\=|\\!\\=|\\<\\=|\\>\\=|\\>|\\<";
			String compLookahead = "(?="+compRegex+")";
			String [] sides = pieces[i].split(compRegex);
			String [] operatorSides = pieces[i].split(compLookahead);
			
			for(int j=0; j < sides.length; j++){
				// the operator is whatever precedes the piece in the lookahead split
				operator = operatorSides[j].substring(0, operatorSides[j].indexOf(sides[j]));
				if(j % 2 == 0)
					leftSide = sides[j];
				else
					rightSide = sides[j];
			}
			
			// check leftSide for prefix/suffix and verify that any numbers on the rightSide belong to a valid prefix/suffix
			if(leftSide.equals("[suffix]")){
				if(rightSide.matches("[-+]?\\d+(\\.\\d+)?")){
					Set result = SuffixRegistry.findKeysByValue(rightSide);
					
					String highestKey = "";
					for (Iterator iterator = result.iterator(); iterator.hasNext();) {
						String key =  (String) iterator.next();
						if(key.compareTo(highestKey) > 0)
 							highestKey = key;
					}
					if( !highestKey.equals("")){
						rightSide = highestKey;
					}
				}
			}
			
			if(leftSide.equals("[prefix]")){
				if(rightSide.matches("[-+]?\\d+(\\.\\d+)?")){
					Set result = PrefixRegistry.findKeysByValue(rightSide);
					
					String highestKey = "";
					for (Iterator iterator = result.iterator(); iterator.hasNext();) {
						String key =  (String) iterator.next();
						if(key.compareTo(highestKey) > 0)
								highestKey = key;
					}
					if( !highestKey.equals(""))
						rightSide = highestKey;
				}
			}
			
		}
		
		if(conjunctions.length > pieces.length){
			// This was the last phrase, we need to finish the item
			
			conjunction = conjunctions[conjunctions.length-1];
			
			ModifierEntry modEntry = new ModifierEntry(leftSide, operator, rightSide, conjunction);
			newGroup.items.add(modEntry);
		}else{
			// All other conditions
			ModifierEntry modEntry = new ModifierEntry(leftSide, operator, rightSide);
			newGroup.items.add(modEntry);
		}
				
		return newGroup;
	}
	
	
	/**
	 * Returns "" for a valid line, otherwise the first reason found. Cleaned text of 1 to 4
	 * characters is rejected. There may be at most three '#' phrases. Each phrase needs at least 5
	 * characters and equal paren counts. Every &&/|| segment must hold exactly one comparison.
	 */
	public static String validateLine(String line){
		// clean up line string and lowercase everything
		String parsedLine = line.replaceAll("\\s|;|\\t|\\v|\\f|\\r|\\n", "").toLowerCase();
		
		// Unlike parseLine, this looks for "//" after whitespace has been stripped.
		int commentPos = parsedLine.indexOf("//");
		
		if(commentPos != -1){
			// this line contains a comment
			if(commentPos == 0){
				// if the line begins with a comment, just store a comment line
				parsedLine = "";
			}
			else{
				parsedLine = parsedLine.substring(0, commentPos);
			}
		}
		
		// Check if the line is too short
		if(parsedLine.length() > 0 && parsedLine.length() < 5){
			return "Line is too short to contain a valid entry";
		}
		
		String [] elements = parsedLine.split("#");
		
		if(elements.length > 3){
			return "Too many phrases in the line";
		}
		
		// x is the phrase index and is passed to isKeyword as its type. The check above keeps x at
		// 2 or less.
		for(int x=0; x < elements.length; x++){
			String element = elements[x];
			if(element.length() > 0){
				if(element.length() < 5){
					return "Phrase " + x + " is too short to contain a valid entry";
				}
				
				// First clean up the line by removing any parentheses
				while (element.contains("(") && element.contains(")"))
				{
					int firstParen = element.indexOf("(");
					element = element.substring(0, firstParen) + element.substring(firstParen+1, element.length());
					int secondParen = element.indexOf(")");
					element = element.substring(0, secondParen) + element.substring(secondParen+1, element.length());
				}
				if(element.contains("(") || element.contains(")")){
					return "Mismatched parens";
				}
				
				if(element.matches(".*(\\&\\&|\\|\\|)$"))
					return "Trailing conjunction at end of phrase";
				
				if(element.matches("^(\\&\\&|\\|\\|).*"))
					return "Leading conjunction at end of phrase";
				
				
				String [] pieces = element.split("\\&\\&|\\|\\|");
				
				// for every pair
				// make sure an equation exists between the segments and it the segments contain valid names
				
				int dividerCount = 0;

				for (String segment : pieces) {
					dividerCount++;
					// A single '=' does not split, so "a=b" yields one part and is reported as an
					// invalid equation.
					String [] equationParts = segment.split("\\=\\=|!=|<=|>=|<|>");
					

					if(equationParts.length < 2){
						return "Invalid Equation";
					}
					
					String right, left;
					// check left side here
					if(equationParts[0].isEmpty() || equationParts[0].length() <= 0)
						return "Invalid Equation";
					else
						left = equationParts[0];
					
					
					if(equationParts[1].isEmpty() || equationParts[1].length() <= 0)
						return "Invalid Equation";
					else
						right = equationParts[1];
					String compRegex = "[=<>]+";
					if(left.matches(compRegex) || right.matches(compRegex))
						return "Invalid Comparitive";
					
					// A chain such as "a==b==c" gives three parts.
					if(equationParts.length > 2)
						return "Malformed equation";
					
					//verify right side equation syntax
					String rsRegex = "^[\\w\\.\\-\\']+([\\+,\\-,\\*,\\/][\\w|\\.\\-\\']+)*$";
					String rsRegex2 = "^\"(.)*\"$";
					if( !right.matches(rsRegex) && !right.matches(rsRegex2))
						return "right side equation syntax error";

					// verify left side here
					String [] leftParts = left.split("[\\+\\-\\*\\/\\%]+");
					
					
					for(String leftPart : leftParts){
						String numberRegex = "^[\\d\\.]+$";
						String keyRegex = "^\\[[a-z0-9]+\\]$";
						
						if( !leftPart.matches(numberRegex) && !leftPart.matches(keyRegex))
							return "invalid left side equation entry";
						else if(leftPart.matches(keyRegex)){
							// its a keyword, make sure that it is a valid keyword
							String keyword = leftPart.substring(1, leftPart.length()-1);
							if(KeywordEntry.isKeyword(keyword, x) == false){
								return "invalid keyword *" + keyword +"* in segment " + x;
							}
						}
					}
						
					
				}
				
				// Make sure there are the correct number of pieces
				if(dividerCount < pieces.length)
					return "Invalid Conjunction";

			}
		}
		return "";
	}
		
	/**
	 * type selects the keyword list for phrase 0, 1 or 2. For type 1, all-digit words and any key
	 * in KeywordTable.entries are also accepted. A type outside 0–2 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Boolean isKeyword(String word, int type){
		Boolean matches = false;
		Boolean number = false;
		Boolean entry = false;
		
		String[][] keywords = {
				{"name", "quality", "flag", "type", "level", "prefix", "suffix", "class"},
				{"description"},
				{"maxquantity"},
		};
		
			for(String attr: keywords[type]){
			    //Check if the two string objects
			    //have equal values
			    if(word.equals(attr)){
			        matches = true;
			        break;
			    }
			}

		if (type == 1){
			// Misc phrases
			
				if( word.matches("^\\d+$") )
					number = true;
				if( word.matches("^\\[\\d+,\\d+$\\]") ){
					number = true;
				}
				
				// Check if the word is an entry in KeywordTable
				if( KeywordTable.entries.get(word) != null)
					entry = true;
				
				if( entry || number)
					matches = true;
		}
			
		return matches;

	}
	
}
