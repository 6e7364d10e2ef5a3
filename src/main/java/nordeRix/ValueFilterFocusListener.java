/*
 * Manages the "<enter filter>" placeholder in the value filter box. Gaining focus clears the
 * placeholder, or selects existing text so typing replaces it, and leaving an empty box restores
 * the placeholder.
 */
package nordeRix;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Text;

final class ValueFilterFocusListener
    extends FocusAdapter
{
    ValueFilterFocusListener(AttributeEquationEditor panel)
    {
        
    }
    @Override
    public final void focusGained(FocusEvent event)
    {
        Text source = (Text)event.getSource();
        if (source.getText().equals("<enter filter>"))
        {
            source.setText("");
        }
        else 
        {
            source.selectAll();
        }
    }
 
    @Override
    public final void focusLost(FocusEvent event)
    {
        Text source = (Text)event.getSource();
        // Only an empty box gets the placeholder back; typed text is kept.
        if (source.getText().equals(""))
        {
            source.setText("<enter filter>");
        }
    }
}
