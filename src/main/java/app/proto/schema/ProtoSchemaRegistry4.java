/*
 * Encoder singleton for a message with protobuf tags 1 to 5, each with default integer encoding.
 * Loading the class runs the descriptor setup once, in tag order.
 */
package app.proto.schema;

import g5.ObjectEncoder;

public final class ProtoSchemaRegistry4 implements ObjectEncoder
{
    public static final ProtoSchemaRegistry4 INSTANCE = new ProtoSchemaRegistry4();

    static
    {
        // Builds a field descriptor for each protobuf tag; the results are not kept.
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.p(ProtoField.class, new ProtoFieldImpl(1, IntEncoding.DEFAULT)));
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.p(ProtoField.class, new ProtoFieldImpl(2, IntEncoding.DEFAULT)));
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.p(ProtoField.class, new ProtoFieldImpl(3, IntEncoding.DEFAULT)));
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.p(ProtoField.class, new ProtoFieldImpl(4, IntEncoding.DEFAULT)));
        androidx.datastore.preferences.protobuf.a_2.v(androidx.datastore.preferences.protobuf.a_2.p(ProtoField.class, new ProtoFieldImpl(5, IntEncoding.DEFAULT)));
    }

    /**
     * Never returns normally: whatever the helper call on the value yields is thrown, so a caller
     * always gets an exception here.
     */
    @Override
    public final void encode(Object value, Object target)
    {
        throw androidx.datastore.preferences.protobuf.a_2.g(value);
    }
}
