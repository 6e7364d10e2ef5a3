/*
 * Maps eight attribute names to id strings "0" to "7" in insertion order;
 * AttributeSelectionListener switches on the parsed id to choose value keys.
 */
package nordeRix;

import java.util.LinkedHashMap;

final class AttributeMapBuilder
    extends LinkedHashMap
{
    AttributeMapBuilder()
    {
        this.put("Type", "0");
        this.put("Name", "1");
        this.put("Class", "2");
        this.put("Quality", "3");
        this.put("Flag", "4");
        this.put("Level", "5");
        this.put("Prefix", "6");
        this.put("Suffix", "7");
    }
}
