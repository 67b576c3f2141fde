/*
 * Mutable state shared by barcode encoders. It holds the message recoded to one char per
 * ISO-8859-1 byte, the growing codeword buffer, the read position, the current mode, where -1
 * means none is chosen yet, and the symbol size chosen for the output so far. Encoders advance
 * position while hasMore is true and call updateSymbolInfo as the codewords grow.
 */
package barcode;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final String message;
    public final StringBuilder codewords;
    public int position = 0;
    public int encodingMode = -1;
    public int shift = 0;
    public SymbolShape shape = SymbolShape.FORCE_NONE;
    public SymbolInfo symbolInfo = null;

    public EncoderContext(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder builder = new StringBuilder(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            char ch = (char)(bytes[i] & 0xff);
            // getBytes replaces each unmappable character with '?', so a '?' byte where the text
            // holds another character means the input cannot be encoded, for example a euro sign.
            if (ch == '?' && text.charAt(i) != '?') {
                throw new IllegalArgumentException(
                        "Message contains characters outside ISO-8859-1 encoding."
                );
            }
            builder.append(ch);
        }
        this.message = builder.toString();
        this.codewords = new StringBuilder(text.length());
    }

    public final char currentChar() {
        return this.message.charAt(this.position);
    }

    public final boolean hasMore() {
        // The last shift characters are excluded from the remaining input: with length 10 and
        // shift 2, reading stops at position 8.
        return this.position < this.message.length() - this.shift;
    }

    public final void updateSymbolInfo(int size) {
        SymbolInfo current = this.symbolInfo;
        // The symbol is looked up only when none is set yet or size exceeds its data capacity, so
        // a smaller size keeps the current symbol.
        if (current == null || size > current.dataCapacity) {
            this.symbolInfo = SymbolInfo.lookup(size, this.shape);
        }
    }

    public final void writeChar(char c) {
        this.codewords.append(c);
    }
}
