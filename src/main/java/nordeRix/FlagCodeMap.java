package nordeRix;

import java.util.LinkedHashMap;

/**
 * <p>Maps the item flags to their bit values.
 */
final class FlagCodeMap extends LinkedHashMap
{
    FlagCodeMap()
    {
        put("identified", "16");
        put("socketed", "2048");
        put("ethereal", "4194304");
        put("runeword", "67108864");
    }
}
