/*
 * Reacts to the Keep All radio button by disabling the quantity spinner and enabling the save
 * button passed in from MaxQuantityPanel.
 */
package nordeRix;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

final class KeepAllListener
    implements Listener
{
    private MaxQuantityPanel    panel;
    private Button              button;

    public KeepAllListener(MaxQuantityPanel panel, Button button)
    {
        this.panel = panel;
        this.button = button;
    }

    public final void handleEvent(Event arg0)
    {
        panel.quantitySpinner.setEnabled(false);
        button.setEnabled(true);
    }
}
