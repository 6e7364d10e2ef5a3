package nordeRix;

import java.util.LinkedHashMap;

/**
 * <p>Maps the item levels 1 to 99, each to its own number.
 */
final class LevelCodeMap extends LinkedHashMap
{
    LevelCodeMap()
    {
        for (int level = 1; level <= 99; level++)
        {
            put(level + "", level + "");
        }
    }
}
