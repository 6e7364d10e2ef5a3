package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Moves the selected run of equations one row up by moving the row above it to its end; the
 * connectors keep their places, and the selection moves with the run.
 */
final class MoveUpSelectionListener
    extends SelectionAdapter
{
    private EquationEditor panel;

    MoveUpSelectionListener(EquationEditor panel)
    {
        super();
        this.panel = panel;
    }

    @Override
    public final void widgetSelected(SelectionEvent arg0)
    {
        int indexes[] = panel.equationList.getSelectionIndices();
        // Nothing moves when the run already starts at the top.
        if (indexes.length > 0 && indexes[0] > 0)
        {
            int firstIndex = indexes[0];
            int lastIndex = indexes[indexes.length - 1];
            String item = panel.equationList.getItem(firstIndex - 1);
            panel.equationList.remove(firstIndex - 1);
            panel.equationList.add(item, lastIndex);
            panel.equationList.setSelection(firstIndex - 1, lastIndex - 1);
            panel.saveButton.setEnabled(true);
        }
    }
}
