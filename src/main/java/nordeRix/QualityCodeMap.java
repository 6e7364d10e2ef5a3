/*
 * Keys and values are strings: "lowquality" through "crafted" get "1" to "8", and iteration
 * follows that insertion order.
 */
package nordeRix;

import java.util.LinkedHashMap;

/**
 * <p>Maps the item qualities to their numbers.
 */
final class QualityCodeMap extends LinkedHashMap
{
    QualityCodeMap()
    {
        put("lowquality", "1");
        put("normal", "2");
        put("superior", "3");
        put("magic", "4");
        put("set", "5");
        put("rare", "6");
        put("unique", "7");
        put("crafted", "8");
    }
}
