/*
 * Holds a name, code, label and numeric type for one item on the k0 base, with a shared default
 * instance passed to k0.h when the class loads. m answers numbered requests, including an i1_2
 * that lists ItemTypeVerifier.INSTANCE. getType turns the stored number into 1, 2 or 3.
 */
package proto;

import builder.MessageBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0;

public final class ItemMessage extends k0 implements b1_2 {
    private static final ItemMessage DEFAULT_INSTANCE;
    private int bitField;
    private String code;
    private String label;
    private String name;
    private int typeCode;

    static {
        ItemMessage itemMessage = new ItemMessage();
        DEFAULT_INSTANCE = itemMessage;
        k0.h(ItemMessage.class, itemMessage);
    }

    public ItemMessage() {
        // The three strings start empty rather than null. typeCode keeps its default 0, which
        // getType reports as 1.
        this.name = "";
        this.code = "";
        this.label = "";
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(int method, k0 protoMessage) {
        int index = method - 1;
        if (index == 0) {
            // Method 1 always answers 1, since this class keeps no memoizedIsInitialized field.
            return (byte) 1;
        }
        if (index == 2) {
            return new i1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemTypeVerifier.INSTANCE, "", "", ""});
        }
        if (index == 3) {
            return new ItemMessage();
        }
        if (index == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        // Method 2 and any number past 6 return null and change nothing.
        return null;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getCode() {
        return this.code;
    }

    // Maps the stored number 0..2 to 1..3; any other number yields 1.
    public final int getType() {
        int typeCode = this.typeCode;
        int type;
        if (typeCode != 0) {
            type = 2;
            if (typeCode != 1) {
                if (typeCode != 2) {
                    type = 0;
                } else {
                    type = 3;
                }
            }
        } else {
            type = 1;
        }
        // Traces: typeCode 1 gives 2, and typeCode 2 gives 3. typeCode 9 falls to 0 here and is
        // returned as 1, the same as typeCode 0.
        if (type == 0) {
            return 1;
        }
        return type;
    }
}
