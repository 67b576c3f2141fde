/*
 * Notice types with one constant, whose value 1 Gson reads and writes as the string "1";
 * getEntries returns a list of all constants built once at load.
 */
package app.home.notify;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

public enum CalneFenNotice {
    @SerializedName("1")
    STORE_LAYOUT_IMAGE_NOTICE(1),
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    CalneFenNotice(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
