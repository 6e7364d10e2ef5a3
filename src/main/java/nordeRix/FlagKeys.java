package nordeRix;

import java.util.LinkedHashMap;

/**<p>Holds the map with the item flags.*/
public final class FlagKeys {
    /**
     * Built once when the class loads; every caller shares this one map.
     */
    public static final LinkedHashMap flagIds = new FlagCodeMap();
}
