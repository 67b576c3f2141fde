/*
 * Lists processing states as Gson reads them. The serialized strings run from 1 to 3 while
 * getValue runs from 0 to 2, so a SUCCESS received as "2" reports getValue 1.
 */
package order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProcessStatusCode {
    @com.google.gson.annotations.SerializedName("1")
    PROCESSING(0),

    @com.google.gson.annotations.SerializedName("2")
    SUCCESS(1),

    @com.google.gson.annotations.SerializedName("3")
    FAIL(2);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    ProcessStatusCode(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
