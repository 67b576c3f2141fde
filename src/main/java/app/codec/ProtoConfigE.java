/*
 * Singleton value encoder whose class initialization passes ProtoMessage.class with one binding,
 * numbered 1, through a_2.o and a_2.v.
 */
package app.codec;

import encoding.ValueEncoder;

public final class ProtoConfigE implements ValueEncoder {
    public static final ProtoConfigE INSTANCE = new ProtoConfigE();

    static {
        ActivityCalneFenBinding annotation10 = ActivityCalneFenBinding.DEFAULT;
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.o(ProtoMessage.class, new ActivityStoreInfoSettingBinding(1, annotation10)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws the result of a_2.g(value).
        throw androidx.datastore.preferences.protobuf.a_2.g(value);
    }
}
