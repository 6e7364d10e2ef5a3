/*
 * Keeps the equation list's multiple selection one unbroken run of rows, since GroupListener
 * brackets everything from the first to the last selected row.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

final class ContiguousSelectionListener
    extends SelectionAdapter
{
    private EquationEditor panel;

    ContiguousSelectionListener(EquationEditor panel)
    {
        super();
        this.panel = panel;
    }

    @Override
    public final void widgetSelected(SelectionEvent arg0)
    {
        int lastIndex = -1;
        for (int index: panel.equationList.getSelectionIndices())
        {
            if (lastIndex != -1)
            {
                // A gap, as in indices 1, 2, 4 where 4 follows 2, collapses the selection to the
                // one index getSelectionIndex reports.
                if (index != lastIndex + 1)
                {
                    panel.equationList.setSelection(panel.equationList.getSelectionIndex());
                    return;
                }
            }
            lastIndex = index;
        }
    }
}
