/*
 * Refilters the value list after every key release, matching the box's current text against the
 * key set the chosen attribute stored in keys; with no attribute chosen yet, the list stays empty.
 */
package nordeRix;

import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

final class ValueFilterKeyListener
    extends KeyAdapter
{
    private AttributeEquationEditor panel;

    public ValueFilterKeyListener(AttributeEquationEditor panel, List itemList)
    {
        super();
        this.panel = panel;
    }

    @Override
    public final void keyReleased(KeyEvent event)
    {
        Text source = (Text)event.getSource();
        panel.filterItems(source.getText(), panel.keys);
    }
}
