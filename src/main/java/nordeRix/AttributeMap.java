package nordeRix;

import java.util.LinkedHashMap;

/**
 * Provides a mapping of attributes to ids.
 */
public final class AttributeMap
{
    /**
     * LinkedHashMap containing the id associated with each attribute name.
     */
    public static final LinkedHashMap attributes = new AttributeMapBuilder();
}
