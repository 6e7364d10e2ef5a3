package nordeRix;

import java.util.LinkedHashMap;
import java.util.Set;

/**<p>Holds the map with the magic prefix codes.*/
public final class PrefixRegistry {
    /**
     * Built once when the class loads; every caller shares this one map.
     */
    public static final LinkedHashMap prefixIds = new PrefixCodeMap();

    /**
     * @return the prefix names whose code equals value; empty when no name has it.
     */
    public static Set findKeysByValue(String value) {
        return SuffixRegistry.findKeysByValue(prefixIds, value);
    }
}
