package nordeRix;

import java.util.LinkedHashMap;

/**<p>Holds the map with the item classes.*/
public final class ClassKeys {
    /**
     * Built once when the class loads; every caller shares this one map.
     */
    public static final LinkedHashMap classIds = new ClassCodeMap();
}
