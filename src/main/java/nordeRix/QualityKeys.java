package nordeRix;

import java.util.LinkedHashMap;

/**<p>Holds the map with the item qualities.*/
public final class QualityKeys {
    /**
     * Built once when the class loads; every caller shares this one map.
     */
    public static final LinkedHashMap qualityIds = new QualityCodeMap();
}
