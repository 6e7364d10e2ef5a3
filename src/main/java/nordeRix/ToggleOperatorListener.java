/*
 * Flips the connector after each selected equation between && and ||, and enables Save.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

final class ToggleOperatorListener
    extends SelectionAdapter
{
    private EquationEditor panel;

    ToggleOperatorListener(EquationEditor panel)
    {
        super();
        this.panel = panel;
    }

    @Override
    public final void widgetSelected(SelectionEvent arg0)
    {
        for (int index: panel.equationList.getSelectionIndices())
        {
            // The last equation has no following connector, so it is skipped; with three rows and
            // rows 0 and 2 selected, only connector 0 flips.
            if (index != panel.equationList.getItemCount() - 1)
            {
                String operator = panel.connectorList.getItem(index);
                if (operator.equals("&&"))
                {
                    panel.connectorList.setItem(index, "||");
                }
                // This tests the saved original, so a connector just changed to || is not flipped
                // back.
                if (operator.equals("||"))
                {
                    panel.connectorList.setItem(index, "&&");
                }
                panel.saveButton.setEnabled(true);
            }
        }
    }
}
