package barcode;

import app.codec.EncodingModeSelector;
import app.time.BaseEncoder;

public final class C40Encoder extends BaseEncoder {
    public final int mode;

    public C40Encoder(int mode) {
        super(28);
        this.mode = mode;
    }

    @Override
    public void encode(EncoderContext context) {
        switch (mode) {
            case 1:
                StringBuilder builder = new StringBuilder();
                while (context.hasMore()) {
                    char currentChar = context.currentChar();
                    int next = context.position + 1;
                    context.position = next;
                    encodeChar(currentChar, builder);
                    if (builder.length() % 3 == 0) {
                        BaseEncoder.flushTriplet(context, builder);
                        if (EncodingModeSelector.selectMode(context.message, context.position, 3)
                                != 3) {
                            context.encodingMode = 0;
                            break;
                        }
                    }
                }
                handleEnd(context, builder);
                return;
            default:
                super.encode(context);
                return;
        }
    }

    @Override
    public final int encodeChar(char c, StringBuilder builder) {
        switch (mode) {
            case 0:
                if (c == ' ') {
                    builder.append((char) 3);
                    return 1;
                }
                if (c >= '0' && c <= '9') {
                    builder.append((char) (c - ','));
                    return 1;
                }
                if (c >= 'a' && c <= 'z') {
                    builder.append((char) (c - 'S'));
                    return 1;
                }
                if (c < ' ') {
                    builder.append('\u0000');
                    builder.append(c);
                    return 2;
                }
                if (c >= '!' && c <= '/') {
                    builder.append((char) 1);
                    builder.append((char) (c - '!'));
                    return 2;
                }
                if (c >= ':' && c <= '@') {
                    builder.append((char) 1);
                    builder.append((char) (c - '+'));
                    return 2;
                }
                if (c >= '[' && c <= '_') {
                    builder.append((char) 1);
                    builder.append((char) (c - 'E'));
                    return 2;
                }
                if (c == '`') {
                    builder.append((char) 2);
                    builder.append((char) (c - '`'));
                    return 2;
                }
                if (c >= 'A' && c <= 'Z') {
                    builder.append((char) 2);
                    builder.append((char) (c - '@'));
                    return 2;
                }
                if (c < '{' || c > '\u007f') {
                    builder.append("\u0001\u001e");
                    return encodeChar((char) (c - 128), builder) + 2;
                }
                builder.append((char) 2);
                builder.append((char) (c - '`'));
                return 2;
            default:
                if (c == '\r') {
                    builder.append('\u0000');
                    return 1;
                }
                if (c == ' ') {
                    builder.append('\u0003');
                    return 1;
                }
                if (c == '*') {
                    builder.append('\u0001');
                    return 1;
                }
                if (c == '>') {
                    builder.append('\u0002');
                    return 1;
                }
                if (c >= '0' && c <= '9') {
                    builder.append((char) (c - ','));
                    return 1;
                }
                if (c >= 'A' && c <= 'Z') {
                    builder.append((char) (c - '3'));
                    return 1;
                }
                EncodingModeSelector.throwIllegalCharacter(c);
                throw null;
        }
    }

    @Override
    public final int getEncodingMode() {
        switch (mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public void handleEnd(EncoderContext context, StringBuilder builder) {
        switch (mode) {
            case 1:
                StringBuilder written = context.codewords;
                context.updateSymbolInfo(written.length());
                int k = context.symbolInfo.dataCapacity - written.length();
                int length = builder.length();
                int position = context.position - length;
                context.position = position;
                String message = context.message;
                if (message.length() - context.shift - position > 1 || k > 1 || message.length() - context.shift - context.position != k) {
                    context.writeChar((char) 254);
                }
                if (context.encodingMode < 0) {
                    context.encodingMode = 0;
                    return;
                }
                return;
            default:
                super.handleEnd(context, builder);
                return;
        }
    }
}
