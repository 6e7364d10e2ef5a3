/*
 * Specializes the equation editor so each equation compares an attribute with a value picked from
 * a second, filterable list. Choosing an attribute stores its key set in keys and refills the
 * value list. The Add button adds an equation once all three lists have a selection.
 * createSelection parses the joined equation text back into conditions.
 */
package nordeRix;

import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

public final class AttributeEquationEditor
    extends EquationEditor
{
    /**
     * buildFilterPanel assigns these during the base constructor, before this class's field
     * initializers run, so an initializer here would replace the widgets already built.
     */
    List            filterList;
    private Text    filterText;

    Set             keys     = null;

    public AttributeEquationEditor(Composite parent, Button saveButton)
    {
        super(parent, saveButton);
        EquationReadyListener readyListener = new EquationReadyListener(this);
        addButton.addSelectionListener(readyListener);
        AttributeSelectionListener selectionListener = new AttributeSelectionListener(this);
        attributeList.addSelectionListener(selectionListener);
    }

    @Override
    public final ConditionGroup createSelection()
    {
        NipEntry entry;
        // A null parse result yields an empty ConditionGroup instead of null.
        if ((entry = KeywordEntry.parseLine(buildExpression())) == null)
        {
            return new ConditionGroup();
        }
        else
        {
            return entry.first;
        }
    }

    @Override
    protected final void fillList(List list, String filter)
    {
        list.removeAll();
        // Lists the attribute names that contain the filter, in insertion order; an empty filter
        // lists all eight.
        for (String next : (Set<String>)AttributeMap.attributes.keySet())
        {
            if (next.contains(filter) == true)
            {
                list.add(next);
            }
        }
    }

    /**
     * Fills the filter list with the candidates that contain the filter text
     * as a substring.
     * 
     * @param filter
     *            Text to filter the list with.
     */
    protected final void filterItems(String filter, Set candidates)
    {
        filterList.removeAll();
        if (candidates != null)
        {
            for (String next : (Set<String>)candidates)
            {
                if (next.contains(filter) == true)
                {
                    filterList.add(next);
                }
            }
        }
        // The filter box is hidden only while the filter is empty and fewer than ten values match:
        // 8 candidates with no filter hide it, and any typed text shows it again.
        if (filter.equals("") && filterList.getItemCount() < 10)
        {
            filterText.setVisible(false);
        }
        else
        {
            filterText.setVisible(true);
        }
    }

    @Override
    protected final Composite buildFilterPanel(Composite parent)
    {
        Composite panel = new Composite(parent, SWT.NONE);
        panel.setLayout(new GridLayout(1, false));
        filterText = new Text(panel, SWT.BORDER);
        filterText.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false, 1, 1));
        filterText.setText("<enter filter>");
        ValueFilterFocusListener focusListener = new ValueFilterFocusListener(this);
        filterText.addFocusListener(focusListener);
        filterList = new List(panel, SWT.V_SCROLL | SWT.SINGLE | SWT.BORDER);
        filterItems("", null);
        filterList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        if (filterList.getItemCount() < 10)
        {
            filterText.setVisible(false);
        }
        ValueFilterKeyListener keyListener = new ValueFilterKeyListener(this, filterList);
        filterText.addKeyListener(keyListener);
        return panel;
    }

    @Override
    public final void addEquation()
    {
        // Each getSelection()[0] needs a selection in that list, which EquationReadyListener
        // checks first; attribute Name, operator == and value X give "[Name] == X".
        String leftSide = "[" + attributeList.getSelection()[0] + "]";
        leftSide += " " + operatorList.getSelection()[0];
        String rightSide = filterList.getSelection()[0];
        String equation = leftSide + " " + rightSide;
        equationList.add(equation);
        // A connector is added only from the second equation on, so starting from empty lists
        // there is one connector fewer than equations.
        if (equationList.getItemCount() > 1)
        {
            connectorList.add("&&");
        }
    }
}
