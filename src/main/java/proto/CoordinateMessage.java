/*
 * Holds a latitude and longitude pair on the k0 base, with a shared default instance passed to
 * k0.h when the class loads. m answers numbered requests, and the getters read the two doubles.
 */
package proto;

import builder.MessageBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0;

public final class CoordinateMessage extends k0 implements b1_2 {
    private static final CoordinateMessage DEFAULT_INSTANCE;
    private int bitField;
    private double latitude;
    private double longitude;
    /**
     * Starts at 2 from the constructor; m returns it for method 1 and sets it to 0 or 1.
     */
    private byte memoizedIsInitialized;

    static {
        CoordinateMessage coordinateMessage = new CoordinateMessage();
        DEFAULT_INSTANCE = coordinateMessage;
        k0.h(CoordinateMessage.class, coordinateMessage);
    }

    public CoordinateMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    public static CoordinateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(int method, k0 protoMessage) {
        // Numbering starts at 1: method 1 returns the memoizedIsInitialized byte, 3 an i1_2 over
        // the default instance, 4 a new empty message, 5 a MessageBuilder and 6 the default
        // instance.
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (index == 2) {
            return new i1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (index == 3) {
            return new CoordinateMessage();
        }
        if (index == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        // Any other method, such as 2 or 7, lands here: a null protoMessage stores 0, a non-null
        // one stores 1, and the result is null.
        this.memoizedIsInitialized = protoMessage == null ? (byte) 0 : (byte) 1;
        return null;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }
}
