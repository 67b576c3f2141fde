/*
 * Writes a map entry's key and value into an encoder context as two named fields.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.EncoderException;
import encoding.ValueEncoder;
import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
    /**
     * Picks the behaviour of encode. Only 0 is handled; any other value makes every encode call
     * throw EncoderException naming the object's class.
     */
    public final int variant;

    public MapEntryEncoder(int variant) {
        this.variant = variant;
    }

    @Override
    public final void encode(Object entry, Object objectEncoderContext) throws IOException {
    	switch (variant) {
    	case 0:
    		final Map.Entry entry0 = (Map.Entry) entry;
        	final EncoderContext context = (EncoderContext) objectEncoderContext;
        	context.add(MapEntryKeys.KEY, entry0.getKey());
        	context.add(MapEntryKeys.VALUE, entry0.getValue());
        	return;
    	default:
    		throw new EncoderException("Couldn't find encoder for type " + entry.getClass().getCanonicalName());
    	}
    }
}
