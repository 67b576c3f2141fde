/*
 * Two actions a home notice can request, DO_NOTHING as 0 and SHOW_AGREEMENT as 1, with Gson names
 * matching those numbers and getEntries returning a list built once at load.
 */
package app.home.notify;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

public enum HomeNoticeAction {
    @SerializedName("0")
    DO_NOTHING(0),
    @SerializedName("1")
    SHOW_AGREEMENT(1),
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    HomeNoticeAction(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
