package nordeRix;

import java.util.LinkedHashMap;

/**<p>Holds the map with the base item names.*/
public final class NameKeys {
    /**
     * Built once when the class loads; every caller shares this one map.
     */
    public static final LinkedHashMap nameIds = new ItemNameCodeMap();
}
