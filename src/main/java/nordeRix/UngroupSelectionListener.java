/*
 * Reverses the text markers that grouping puts on rows of the editor's equation list, editing the
 * rows in place when its button is pressed, and then enables the save button.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Undoes Group on the selected run: drops the "  ( " before the first row, the " )" after the
 * last and the four-space indent of the others.
 */
final class UngroupSelectionListener
    extends SelectionAdapter
{
    private EquationEditor panel;

    UngroupSelectionListener(EquationEditor panel)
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
            // The span from the first to the last selected index counts as one group, so rows
            // between them that are not selected are unindented too.
            int firstIndex = indexes[0];
            int lastIndex = indexes[indexes.length - 1];
            String item = panel.equationList.getItem(firstIndex);
            if (item.startsWith("  ( "))
            {
                panel.equationList.setItem(firstIndex, item.substring(4));
            }
            // Read again rather than reusing item: with one row selected, first and last are the
            // same row, and its "  ( " was just cut off.
            item = panel.equationList.getItem(lastIndex);
            if (item.endsWith(" )"))
            {
                panel.equationList.setItem(lastIndex, item.substring(0, item.length() - 2));
            }
            for (int index = firstIndex + 1; index <= lastIndex; index++)
            {
                item = panel.equationList.getItem(index);
                if (item.startsWith("    "))
                {
                    panel.equationList.setItem(index, item.substring(4));
                }
            }
            panel.saveButton.setEnabled(true);
        }
    }
}
