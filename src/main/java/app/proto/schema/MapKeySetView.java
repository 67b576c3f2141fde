/*
 * Set view whose iteration and array copy come from a separate list, while membership is checked
 * against a map.
 */
package app.proto.schema;

import java.util.Iterator;

import app.codec.BaseMap;

public final class MapKeySetView extends BaseSet
{
    public final transient BaseMap map;
    public final transient BaseList values;

    public MapKeySetView(BaseMap map, BaseList values)
    {
        this.map = map;
        this.values = values;
    }

    @Override
    public final int copyIntoArray(Object[] objArr)
    {
        return values.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj)
    {
        // Present only when map.get returns non-null, so a key mapped to null reads as absent.
        return map.get(obj) != null;
    }

    @Override
    public final Iterator iterator()
    {
        return values.listIterator(0);
    }

    // The backing map holds a single entry.
    @Override
    public final int size()
    {
        // Throws NullPointerException when the map is null.
        map.getClass();
        return 1;
    }
}
