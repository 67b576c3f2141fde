/*
 * Singleton value encoder whose class initialization passes ProtoMessage.class with bindings
 * numbered 1 and 2 through a_2.o and then a_2.v.
 */
package app.codec;

import encoding.ValueEncoder;

public final class ProtoConfigF implements ValueEncoder {
    public static final ProtoConfigF INSTANCE = new ProtoConfigF();

    static {
        ActivityCalneFenBinding annotation10 = ActivityCalneFenBinding.DEFAULT;
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.o(ProtoMessage.class, new ActivityStoreInfoSettingBinding(1, annotation10)));
        ActivityCalneFenBinding annotation11 = ActivityCalneFenBinding.DEFAULT;
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.o(ProtoMessage.class, new ActivityStoreInfoSettingBinding(2, annotation11)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call throws the result of a_2.g(value), so no value is ever encoded here.
        throw androidx.datastore.preferences.protobuf.a_2.g(value);
    }
}
