package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class ValueReadyListener
    implements SelectionListener
{
    private ValuePanel    panel;

    ValueReadyListener(ValuePanel panel)
    {
        this.panel = panel;
    }

    /**
     * Adds an equation only when a stat, an operator and a value are all given, which addEquation
     * relies on. Then enables saving.
     */
    public final void widgetSelected(SelectionEvent arg0)
    {
        if (panel.attributeList.getSelectionCount() > 0
                    && panel.operatorList.getSelectionCount() > 0
                    && !panel.valueText.getText().trim().equals(""))
        {
            panel.addEquation();
            panel.saveButton.setEnabled(true);
        }
    }

    public final void widgetDefaultSelected(SelectionEvent arg0)
    {

    }
}
