package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Removes the selected equations and as many connectors, so that one fewer connector than
 * equations remains.
 */
final class DeleteSelectionListener
    extends SelectionAdapter
{
    private EquationEditor panel;

    DeleteSelectionListener(EquationEditor panel)
    {
        super();
        this.panel = panel;
    }

    @Override
    public final void widgetSelected(SelectionEvent arg0)
    {
        int indexes[] = panel.equationList.getSelectionIndices();
        if (indexes.length > 0)
        {
            // Removes the connector after each deleted row; past the last connector, the one
            // before the run goes instead.
            for (int count = 0; count < indexes.length && panel.connectorList.getItemCount() > 0; count++)
            {
                panel.connectorList.remove(Math.min(indexes[0], panel.connectorList.getItemCount() - 1));
            }
            panel.equationList.remove(indexes);
            panel.saveButton.setEnabled(true);
        }
    }
}
