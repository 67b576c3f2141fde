/*
 * Encoder that ProtoConfig registers for y0_2. Loading the class runs three a_2.v(a_2.o(...))
 * steps on k0.class, each with an h0_2 built from the numbers 1, 2 and 3 and j0_2.DEFAULT.
 */
package app.codec;

import app.codec.h0_2;
import app.codec.j0_2;
import app.codec.k0;

public final class ProtoEncoderV1 implements g5.d {
    public static final ProtoEncoderV1 INSTANCE = new ProtoEncoderV1();

    static {
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.o(k0.class, new h0_2(1, j0_2.DEFAULT)));
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.o(k0.class, new h0_2(2, j0_2.DEFAULT)));
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.o(k0.class, new h0_2(3, j0_2.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Nothing is written to context; every call throws the Throwable that a_2.g returns for
        // value.
        throw androidx.datastore.preferences.protobuf.a_2.g(value);
    }
}
