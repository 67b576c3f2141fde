/*
 * Contract for an encoding step that consumes input from, and writes codewords into, an
 * EncoderContext.
 */
package barcode;

public interface Encoder {
    void encode(EncoderContext codewords);
}
