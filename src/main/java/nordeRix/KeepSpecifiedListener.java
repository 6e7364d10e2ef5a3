/*
 * Reacts to the Keep Specified Amount radio button by enabling the quantity spinner and the save
 * button passed in from MaxQuantityPanel.
 */
package nordeRix;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

final class KeepSpecifiedListener
    implements Listener
{
    private MaxQuantityPanel    panel;
    private Button              button;

    public KeepSpecifiedListener(MaxQuantityPanel panel, Button button)
    {
        this.panel = panel;
        this.button = button;
    }

    public final void handleEvent(Event arg0)
    {
        panel.quantitySpinner.setEnabled(true);
        button.setEnabled(true);
    }
}
