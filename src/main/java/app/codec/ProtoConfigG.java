/*
 * Singleton value encoder whose class initialization passes ProtoMessage.class with five
 * ActivityStoreInfoSettingBinding objects, numbered 1 to 5, through a_2.o and then a_2.v.
 */
package app.codec;

import encoding.ValueEncoder;

public final class ProtoConfigG implements ValueEncoder {
    /**
     * Built during class initialization before the static block runs, since it is declared first.
     */
    public static final ProtoConfigG INSTANCE = new ProtoConfigG();

    static {
        // Each pair of lines creates one numbered binding with ActivityCalneFenBinding.DEFAULT;
        // numbers run 1 to 5 in order and the results of v are discarded.
        ActivityCalneFenBinding annotation10 = ActivityCalneFenBinding.DEFAULT;
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.o(ProtoMessage.class, new ActivityStoreInfoSettingBinding(1, annotation10)));
        ActivityCalneFenBinding annotation11 = ActivityCalneFenBinding.DEFAULT;
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.o(ProtoMessage.class, new ActivityStoreInfoSettingBinding(2, annotation11)));
        ActivityCalneFenBinding annotation12 = ActivityCalneFenBinding.DEFAULT;
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.o(ProtoMessage.class, new ActivityStoreInfoSettingBinding(3, annotation12)));
        ActivityCalneFenBinding annotation13 = ActivityCalneFenBinding.DEFAULT;
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.o(ProtoMessage.class, new ActivityStoreInfoSettingBinding(4, annotation13)));
        ActivityCalneFenBinding annotation14 = ActivityCalneFenBinding.DEFAULT;
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.o(ProtoMessage.class, new ActivityStoreInfoSettingBinding(5, annotation14)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Never returns normally: every call throws the result of a_2.g(value).
        throw androidx.datastore.preferences.protobuf.a_2.g(value);
    }
}
