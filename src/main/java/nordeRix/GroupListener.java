/*
 * Brackets the selected equations as a group by editing their display text, then enables Save.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

final class GroupListener
    extends SelectionAdapter
{
    private EquationEditor panel;

    GroupListener(EquationEditor panel)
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
            int firstIndex = indexes[0];
            int lastIndex = indexes[indexes.length - 1];
            String item = panel.equationList.getItem(firstIndex);
            // The first row gets "  ( " in front and the last gets " )" after, and rows after the
            // first are indented four spaces; selecting only a row "a" turns it into "  ( a )".
            panel.equationList.setItem(firstIndex, "  ( " + item);
            item = panel.equationList.getItem(lastIndex);
            panel.equationList.setItem(lastIndex, item + " )");
            for (int index = firstIndex + 1; index <= lastIndex; index++)
            {
                item = panel.equationList.getItem(index);
                panel.equationList.setItem(index, "    " + item);
            }
            panel.saveButton.setEnabled(true);
        }
    }
}
