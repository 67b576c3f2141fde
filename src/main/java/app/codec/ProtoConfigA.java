/*
 * Singleton value encoder whose class initialization passes ProtoMessage.class and three
 * ActivityStoreInfoSettingBinding objects, numbered 1 to 3 with the default annotation, through
 * a_2.o and then a_2.v.
 */
package app.codec;

import encoding.ValueEncoder;

public final class ProtoConfigA implements ValueEncoder {
    public static final ProtoConfigA INSTANCE = new ProtoConfigA();

    static {
        // Runs once at class initialization, after INSTANCE is built because that field is
        // declared first. The results of v are discarded.
        ActivityCalneFenBinding annotation10 = ActivityCalneFenBinding.DEFAULT;
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.o(ProtoMessage.class, new ActivityStoreInfoSettingBinding(1, annotation10)));
        ActivityCalneFenBinding annotation11 = ActivityCalneFenBinding.DEFAULT;
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.o(ProtoMessage.class, new ActivityStoreInfoSettingBinding(2, annotation11)));
        ActivityCalneFenBinding annotation12 = ActivityCalneFenBinding.DEFAULT;
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.o(ProtoMessage.class, new ActivityStoreInfoSettingBinding(3, annotation12)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Never returns normally: it throws the result of a_2.g(value).
        throw androidx.datastore.preferences.protobuf.a_2.g(value);
    }
}
