package nordeRix;

import java.util.LinkedHashMap;

/**
 * <p>Maps the item classes to their numbers.
 */
final class ClassCodeMap extends LinkedHashMap
{
    ClassCodeMap()
    {
        put("normal", "0");
        put("exceptional", "1");
        put("elite", "2");
    }
}
