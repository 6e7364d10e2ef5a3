/*
 * Handles the Add Equation button. It adds an equation only when the attribute, operator and value
 * lists each have a selection, then enables Save; otherwise the click does nothing.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class EquationReadyListener
    implements SelectionListener
{
    private AttributeEquationEditor    panel;

    EquationReadyListener(AttributeEquationEditor panel)
    {
        this.panel = panel;
    }

    public final void widgetSelected(SelectionEvent arg0)
    {
        if (panel.attributeList.getSelectionCount() > 0
                    && panel.operatorList.getSelectionCount() > 0
                    && panel.filterList.getSelectionCount() > 0)
        {
            panel.addEquation();
            panel.saveButton.setEnabled(true);
        }
    }

    public final void widgetDefaultSelected(SelectionEvent arg0)
    {

    }
}
