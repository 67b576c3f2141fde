/*
 * Encoder singleton for a message with protobuf tags 1 and 2 using default integer encoding;
 * encode never returns normally, throwing whatever the helper call on the value yields.
 */
package app.proto.schema;

import g5.ObjectEncoder;

public final class ProtoSchemaRegistry2 implements ObjectEncoder
{
    public static final ProtoSchemaRegistry2 INSTANCE = new ProtoSchemaRegistry2();

    static
    {
        // Builds a field descriptor for each protobuf tag; the results are not kept.
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.p(ProtoField.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.p(ProtoField.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target)
    {
        throw androidx.datastore.preferences.protobuf.a_2.g(value);
    }
}
