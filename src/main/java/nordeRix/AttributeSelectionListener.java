/*
 * Responds to an attribute choice by picking the value key set for it and refilling the value list
 * with all of its values.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.List;

final class AttributeSelectionListener
    extends SelectionAdapter
{
    private AttributeEquationEditor panel;

    AttributeSelectionListener(AttributeEquationEditor panel)
    {
        super();
        this.panel = panel;
    }

    @Override
    public final void widgetSelected(SelectionEvent arg0)
    {
        List sourceList = (List)arg0.getSource();
        String name = sourceList.getSelection()[0];
        String id = (String)AttributeMap.attributes.get(name);
        // The id from AttributeMap selects the set: "Level" maps to "5" and so to
        // LevelKeys.levelIds; any unmatched id falls back to the item codes, as 0 does.
        switch (Integer.parseInt(id))
        {
            case 0:
                panel.keys = ItemCodeHolder.itemCodes.keySet();
                break;
            case 1:
                panel.keys = NameKeys.nameIds.keySet();
                break;
            case 2:
                panel.keys = ClassKeys.classIds.keySet();
                break;
            case 3:
                panel.keys = QualityKeys.qualityIds.keySet();
                break;
            case 4:
                panel.keys = FlagKeys.flagIds.keySet();
                break;
            case 5:
                panel.keys = LevelKeys.levelIds.keySet();
                break;
            case 6:
                panel.keys = PrefixRegistry.prefixIds.keySet();
                break;
            case 7:
                panel.keys = SuffixRegistry.suffixIds.keySet();
                break;
            default:
                panel.keys = ItemCodeHolder.itemCodes.keySet();
                break;
        }
        // Storing the set in keys lets ValueFilterKeyListener refilter the same values; the empty
        // filter lists them all and hides the filter box when fewer than ten match.
        panel.filterItems("", panel.keys);
    }
}
