package nordeRix;

import java.util.LinkedHashMap;

/**<p>Holds the map with the item levels.*/
public final class LevelKeys {
    /**
     * Built once when the class loads; every caller shares this one map.
     */
    public static final LinkedHashMap levelIds = new LevelCodeMap();
}
