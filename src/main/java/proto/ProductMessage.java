/*
 * Holds a title, subtitle, remark, an n_2 details value and four q0_2 lists on the k0 base, with a
 * shared default instance passed to k0.h when the class loads. m answers numbered requests,
 * including an i1_2 that names the o_2, ItemMessage and m_2 classes. The getters read the fields.
 */
package proto;

import builder.MessageBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q0_2;

public final class ProductMessage extends k0 implements b1_2 {
    private static final ProductMessage DEFAULT_INSTANCE;
    private int bitField;
    private n_2 details;
    private byte memoizedIsInitialized;
    private q0_2 primaryList;
    private q0_2 quaternaryList;
    private String remark;
    private q0_2 secondaryList;
    private String subtitle;
    private q0_2 tertiaryList;
    private String title;

    static {
        ProductMessage productMessage = new ProductMessage();
        DEFAULT_INSTANCE = productMessage;
        k0.h(ProductMessage.class, productMessage);
    }

    public ProductMessage() {
        // memoizedIsInitialized starts at 2, and m returns that value until it stores 0 or 1.
        this.memoizedIsInitialized = (byte) 2;
        this.title = "";
        this.subtitle = "";
        // All four lists start as the one h1_2.o reference and the strings start empty; details
        // alone is left null.
        q0_2 emptyList = h1_2.o;
        this.primaryList = emptyList;
        this.secondaryList = emptyList;
        this.tertiaryList = emptyList;
        this.quaternaryList = emptyList;
        this.remark = "";
    }

    public static ProductMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(int method, k0 protoMessage) {
        // Method 1 returns the byte, 3 the i1_2, 4 a new empty message, 5 a MessageBuilder over
        // the default, and 6 the default itself.
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (index == 2) {
            return new i1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", o_2.class, "", ItemMessage.class, "", "", m_2.class, ""});
        }
        if (index == 3) {
            return new ProductMessage();
        }
        if (index == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        // Method 2 or any number past 6 lands here: a null protoMessage stores 0, anything else
        // stores 1, and null is returned.
        this.memoizedIsInitialized = protoMessage == null ? (byte) 0 : (byte) 1;
        return null;
    }

    public final n_2 getDetails() {
        // details is the only field the constructor leaves null, so the getter falls back to
        // n_2.n() rather than handing out null.
        n_2 details = this.details;
        return details == null ? n_2.n() : details;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final q0_2 getQuaternaryList() {
        return this.quaternaryList;
    }

    public final q0_2 getSecondaryList() {
        return this.secondaryList;
    }

    public final q0_2 getPrimaryList() {
        return this.primaryList;
    }

    public final q0_2 getTertiaryList() {
        return this.tertiaryList;
    }
}
