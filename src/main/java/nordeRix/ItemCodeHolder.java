package nordeRix;

import java.util.LinkedHashMap;

/**<p>Holds the map with the item codes.*/
public final class ItemCodeHolder {
    /**
     * Built once when the class loads; every caller shares this one mutable map.
     */
    public static final LinkedHashMap itemCodes = new ItemTypeCodeMap();
}
