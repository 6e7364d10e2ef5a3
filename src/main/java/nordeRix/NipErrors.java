/*
 * Holds rejected lines and their reasons in parallel lists, plus an error flag.
 */
package nordeRix;

import java.util.ArrayList;

public final class NipErrors  {

	Boolean hasErrors;
	ArrayList lines;
	ArrayList reasons;

	public NipErrors() {
		hasErrors = false;
		lines = new ArrayList();
		reasons = new ArrayList();
	}
}
