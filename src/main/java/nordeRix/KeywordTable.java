package nordeRix;

import java.util.LinkedHashMap;

/**<p>Holds the map with the stat keywords.*/
public final class KeywordTable {
    /**
     * Built once when the class loads; every caller shares this one map.
     */
    public static final LinkedHashMap entries = new StatKeywordMap();
}
