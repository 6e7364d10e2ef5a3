package nordeRix;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**<p>Holds the map with the magic suffix codes.*/
public final class SuffixRegistry {
    /**
     * Built once when the class loads; every caller shares this one map.
     */
    public static final LinkedHashMap suffixIds = new SuffixCodeMap();

    /**
     * @return the suffix names whose code equals value; empty when no name has it.
     */
    public static Set findKeysByValue(String value) {
        return findKeysByValue(suffixIds, value);
    }

    static Set findKeysByValue(Map ids, String value) {
        Set keys = new LinkedHashSet();
        for (Object key : ids.keySet()) {
            if (ids.get(key).equals(value))
                keys.add(key);
        }
        return keys;
    }
}
