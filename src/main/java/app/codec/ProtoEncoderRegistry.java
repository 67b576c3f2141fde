/*
 * Stores encoders by class in a HashMap and turns an sb payload into bytes with the encoder stored
 * for sb.class. a puts the encoder and removes that class from decoders. Before use, encoders,
 * decoders and config must already hold a HashMap, a HashMap and an l0_2, or the casts fail.
 */
package app.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import app.codec.l0_2;
import app.codec.m0_2;
import app.codec.sb;

public final class ProtoEncoderRegistry implements h5.a_2 {
    public static final l0_2 DEFAULT_CONFIG = new l0_2(1);
    public Object encoders;
    public Serializable decoders;
    public Object config;

    @Override
    public h5.a_2 a(Class cls, g5.d encoder) {
        ((HashMap) encoders).put(cls, encoder);
        ((HashMap) decoders).remove(cls);
        return this;
    }

    public byte[] encode(sb payload) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            m0_2 objectEncoderContext = new m0_2(byteArrayOutputStream, (HashMap) encoders, (HashMap) decoders, (l0_2) config);
            g5.d encoder = (g5.d) ((HashMap) encoders).get(sb.class);
            if (encoder != null) {
                encoder.a(payload, objectEncoderContext);
            } else {
                // If no encoder is stored for sb.class, a g5.b whose message names the class is
                // created and thrown.
                throw new g5.b("No encoder for " + String.valueOf(sb.class));
            }
        } catch (IOException e) {
        }
        // If an IOException was caught, this still returns whatever bytes had been written before
        // it.
        return byteArrayOutputStream.toByteArray();
    }
}
