/*
 * Presents a Max Quantity choice between Keep All and Keep Specified Amount with a spinner, and
 * turns that choice into a parsed condition. The radio listeners enable or disable the spinner and
 * enable the save button. buildCriteria reads the radio and spinner state at the moment it is
 * called.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Spinner;

public final class MaxQuantityPanel
    extends Composite
{
    Button  keepAllButton;
    Button  specifiedButton;
    Spinner quantitySpinner;

    public MaxQuantityPanel(Composite parent, Button saveButton)
    {
        super(parent, SWT.NONE);
        FillLayout fillLayout = new FillLayout(SWT.VERTICAL);
        setLayout(fillLayout);

        Group group = new Group(this, SWT.NONE);
        group.setText("Max Quantity");
        group.setLayout(new GridLayout(2, false));

        keepAllButton = new Button(group, SWT.RADIO);
        specifiedButton = new Button(group, SWT.RADIO);
        quantitySpinner = new Spinner(group, SWT.CENTER | SWT.BORDER);
        // The spinner starts disabled to match Keep All being selected below; the radio listeners
        // toggle it afterwards.
        quantitySpinner.setEnabled(false);

        keepAllButton.setText("Keep All");
        keepAllButton.setSelection(true);
        keepAllButton.addListener(SWT.Selection, new KeepAllListener(this, saveButton));
        specifiedButton.setText("Keep Specified Amount:");
        specifiedButton.addListener(SWT.Selection, new KeepSpecifiedListener(this, saveButton));

        // Values run from 0 to 100 and start at 1; a page step moves by 10.
        quantitySpinner.setMinimum(0);
        quantitySpinner.setMaximum(100);
        quantitySpinner.setSelection(1);
        quantitySpinner.setIncrement(1);
        quantitySpinner.setPageIncrement(10);

        keepAllButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1));
        specifiedButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
        quantitySpinner.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
        pack();
    }

    /**
     * Builds the max quantity condition from the state of this panel's controls.
     * 
     * @return ConditionGroup parsed from the max quantity part of the line.
     */
    public final ConditionGroup buildCriteria()
    {
        StringBuilder result = new StringBuilder("");
        // With Keep Specified at 3 the text is "[maxquantity] == 3"; with Keep All it stays empty.
        if (specifiedButton.getSelection() == true)
        {
            result.append("[maxquantity] == ");
            result.append(quantitySpinner.getSelection() + "");
        }
        // The condition is prefixed with "# #" before parsing, and the entry's third group is
        // returned; for Keep All only the prefix is parsed.
        NipEntry entry = KeywordEntry.parseLine("# #" + result);
        return entry.third;
    }
}
