package nordeRix;

import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

/**
 * Equation editor for a line's second phrase: the left side is a stat keyword and the right side
 * the number it is compared with.
 */
public final class ValuePanel
    extends EquationEditor
{
    /**
     * Set by buildFilterPanel while the super constructor runs, so it has no initializer.
     */
    Text valueText;

    public ValuePanel(Composite parent, Button saveButton)
    {
        super(parent, saveButton);
        addButton.addSelectionListener(new ValueReadyListener(this));
    }

    @Override
    public final ConditionGroup createSelection()
    {
        // Parsed as the second phrase, so four equal resists become [allresist] as on loading.
        return KeywordEntry.parseLine("#" + buildExpression()).second;
    }

    @Override
    protected final void fillList(List list, String filter)
    {
        list.removeAll();
        for (String next : (Set<String>)KeywordTable.entries.keySet())
        {
            if (next.contains(filter) == true)
            {
                list.add(next);
            }
        }
    }

    @Override
    protected final Composite buildFilterPanel(Composite parent)
    {
        Composite panel = new Composite(parent, SWT.NONE);
        panel.setLayout(new GridLayout(1, false));
        new Label(panel, SWT.NONE).setText("Value:");
        valueText = new Text(panel, SWT.BORDER | SWT.SINGLE);
        valueText.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false, 1, 1));
        return panel;
    }

    @Override
    public final void addEquation()
    {
        // Builds text such as "[strength] >= 5"; ValueReadyListener makes sure all three parts
        // are given.
        String equation = "[" + attributeList.getSelection()[0] + "] " + operatorList.getSelection()[0];
        equationList.add(equation + " " + valueText.getText().trim());
        if (equationList.getItemCount() > 1)
        {
            connectorList.add("&&");
        }
    }
}
