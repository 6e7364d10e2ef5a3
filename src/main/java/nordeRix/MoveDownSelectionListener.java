package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Moves the selected run of equations one row down by moving the row below it to its start; the
 * connectors keep their places, and the selection moves with the run.
 */
final class MoveDownSelectionListener
    extends SelectionAdapter
{
    private EquationEditor panel;

    MoveDownSelectionListener(EquationEditor panel)
    {
        super();
        this.panel = panel;
    }

    @Override
    public final void widgetSelected(SelectionEvent arg0)
    {
        int indexes[] = panel.equationList.getSelectionIndices();
        // Nothing moves when the run already ends at the bottom.
        if (indexes.length > 0 && indexes[indexes.length - 1] < panel.equationList.getItemCount() - 1)
        {
            int firstIndex = indexes[0];
            int lastIndex = indexes[indexes.length - 1];
            String item = panel.equationList.getItem(lastIndex + 1);
            panel.equationList.remove(lastIndex + 1);
            panel.equationList.add(item, firstIndex);
            panel.equationList.setSelection(firstIndex + 1, lastIndex + 1);
            panel.saveButton.setEnabled(true);
        }
    }
}
