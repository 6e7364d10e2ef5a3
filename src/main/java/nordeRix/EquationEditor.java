/*
 * Builds the shared equation-editing panel. An upper pane lets the user pick an attribute, an
 * operator and, through a subclass hook, a value, and holds an Add button. A lower pane lists
 * equations beside their connectors, with buttons whose listeners toggle, group, ungroup, move and
 * delete entries. The base constructor calls fillList and buildFilterPanel, so subclass overrides
 * run before the subclass's own constructor body and field initializers. buildExpression joins the
 * equation and connector lists into one text, and setCriteria refills both lists from a
 * ConditionGroup; subclasses override createSelection and addEquation to parse and add equations.
 */
package nordeRix;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

public class EquationEditor
    extends Composite
{
    List    equationList;
    List    operatorList;
    List    attributeList;
    List    connectorList;
    Button  addButton;
    Button  saveButton;

    public EquationEditor(Composite parent, Button saveButton)
    {
        super(parent, SWT.NONE);
        this.saveButton = saveButton;
        FillLayout fillLayout = new FillLayout(SWT.VERTICAL);
        setLayout(fillLayout);

        Composite topPane = new Composite(this, SWT.NONE);
        topPane.setLayout(new GridLayout(1, false));
        Composite choicePane = new Composite(topPane, SWT.NONE);
        choicePane.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        choicePane.setLayout(new GridLayout(3, false));

        Composite attributePanel = new Composite(choicePane, SWT.NONE);
        attributePanel.setLayout(new GridLayout(1, false));
        Text filterText = new Text(attributePanel, SWT.BORDER);
        filterText.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false, 1, 1));
        filterText.setText("<enter filter>");
        filterText.addFocusListener(new FilterFocusListener(this));
        attributeList = new List(attributePanel, SWT.V_SCROLL | SWT.SINGLE | SWT.BORDER);
        // The base fillList adds nothing, so here the attribute list stays empty; subclasses fill
        // it through their override.
        fillList(attributeList, "");
        attributeList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        // The filter box is shown only for ten or more attributes, so the eight names the
        // attribute subclass lists keep it hidden.
        if (attributeList.getItemCount() < 10)
        {
            filterText.setVisible(false);
        }
        filterText.addKeyListener(new FilterKeyListener(this, attributeList));
        attributePanel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

        operatorList = new List(choicePane, SWT.V_SCROLL | SWT.BORDER);
        // addEquation copies the selected operator text verbatim between the bracketed attribute
        // and the value.
        operatorList.add("==");
        operatorList.add("!=");
        operatorList.add("<=");
        operatorList.add(">=");
        operatorList.add(">");
        operatorList.add("<");
        operatorList.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 1, 1));
        // The base version returns the parent itself, so the layout data below then lands on
        // choicePane.
        Composite filterPanel = buildFilterPanel(choicePane);
        filterPanel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

        Composite buttonPanel = new Composite(topPane, SWT.NONE);
        buttonPanel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
        buttonPanel.setLayout(new GridLayout(4, false));
        addButton = new Button(buttonPanel, SWT.PUSH);
        addButton.setText("Add Equation");

        Composite equationPane = new Composite(this, SWT.NONE);
        equationPane.setLayout(new GridLayout(3, false));
        // Multi-select lets group, move and delete act on a run of rows;
        // ContiguousSelectionListener collapses any selection that has gaps.
        equationList = new List(equationPane, SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
        connectorList = new List(equationPane, SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
        equationList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        connectorList.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, true, 1, 1));
        // Disabled so the user cannot select connectors; they change only through the Toggle
        // button, with connector i joining equation i and equation i+1.
        connectorList.setEnabled(false);
        equationList.addSelectionListener(new ContiguousSelectionListener(this));

        Group specGroup = new Group(equationPane, SWT.NONE);
        specGroup.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
        Button toggleAndOr = new Button(specGroup, SWT.PUSH);
        toggleAndOr.setText("Toggle AND/OR");
        ToggleOperatorListener toggleListener = new ToggleOperatorListener(this);
        toggleAndOr.addSelectionListener(toggleListener);
        Button group = new Button(specGroup, SWT.PUSH);
        group.setText("Group");
        GroupListener groupListener = new GroupListener(this);
        group.addSelectionListener(groupListener);
        Button ungroup = new Button(specGroup, SWT.PUSH);
        ungroup.setText("Ungroup");
        UngroupSelectionListener ungroupListener = new UngroupSelectionListener(this);
        ungroup.addSelectionListener(ungroupListener);
        Button moveUp = new Button(specGroup, SWT.PUSH);
        moveUp.setText("Move Up");
        MoveUpSelectionListener moveUpListener = new MoveUpSelectionListener(this);
        moveUp.addSelectionListener(moveUpListener);
        Button moveDown = new Button(specGroup, SWT.PUSH);
        moveDown.setText("Move Down");
        MoveDownSelectionListener moveDownListener = new MoveDownSelectionListener(this);
        moveDown.addSelectionListener(moveDownListener);
        Button deleteButton = new Button(specGroup, SWT.PUSH);
        deleteButton.setText("Delete");
        DeleteSelectionListener deleteListener = new DeleteSelectionListener(this);
        deleteButton.addSelectionListener(deleteListener);

        fillLayout = new FillLayout();
        fillLayout.type = SWT.VERTICAL;
        specGroup.setLayout(fillLayout);
        pack();
    }

    /**
     * The base version ignores the lists and returns an empty group; the attribute subclass parses
     * the built expression instead.
     */
    public ConditionGroup createSelection()
    {
        return new ConditionGroup();
    }

    protected Composite buildFilterPanel(Composite parent)
    {
        return parent;
    }

    /**
     * No-op hook, called from the constructor to fill the attribute list with the names that
     * contain the filter.
     */
    protected void fillList(List list, String filter)
    {

    }

    /**
     * @return String of the equation built using the EquationEditor controls.
     */
    protected final String buildExpression()
    {
        // Appends each equation followed by the connector at the same index, if there is one, with
        // no separators: equations "[Name] == X" and "[Type] == Y" with connector "&&" give
        // "[Name] == X&&[Type] == Y".
        StringBuilder result = new StringBuilder("");
        for (int i = 0; i < equationList.getItemCount(); i++)
        {
            result.append(equationList.getItem(i));
            if (i < connectorList.getItemCount())
            {
                result.append(connectorList.getItem(i));
            }
        }
        return result.toString();
    }

    /**
     * Sets the equation editor controls based on the passed in ConditionGroup.
     * 
     * @param criteria from which to to set the controls.
     */
    public final void setCriteria(ConditionGroup criteria)
    {
        // Both lists are cleared first so no rows from the previous criteria remain.
        equationList.removeAll();
        connectorList.removeAll();
        // flatten() supplies the equation lines and collectConjunctions() the connectors.
        ArrayList<String> list = criteria.flatten();
        for (String next : list)
        {
            equationList.add(next);
        }
        list = criteria.collectConjunctions();
        for (String next : list)
        {
            connectorList.add(next);
        }
    }

    /**
     * No-op hook; the attribute subclass builds an equation from the current selections.
     */
    public void addEquation()
    {
        
    }
}
