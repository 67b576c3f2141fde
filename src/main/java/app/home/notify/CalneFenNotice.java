package app.home.notify;

import app.codec.EnumEntriesHelper;

import nb.EnumEntriesList;

import t6.SerializedName;

public enum CalneFenNotice {
    @SerializedName("1")
    STORE_LAYOUT_IMAGE_NOTICE(1),
    ;

    private static final EnumEntriesList $ENTRIES = EnumEntriesHelper.entriesOf(values());
    private final int value;

    CalneFenNotice(int value) {
        this.value = value;
    }

    public static EnumEntriesList getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
