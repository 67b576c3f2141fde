/*
 * Lists the date ranges a query can select. Gson maps each constant to its number as a string
 * through SerializedName, for example LAST_SEVEN_DAYS to "3", and getValue returns the same number
 * as an int.
 */
package order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DateRangeType {
    @com.google.gson.annotations.SerializedName("0")
    CUSTOMIZE(0),

    @com.google.gson.annotations.SerializedName("1")
    TODAY(1),

    @com.google.gson.annotations.SerializedName("2")
    YESTERDAY(2),

    @com.google.gson.annotations.SerializedName("3")
    LAST_SEVEN_DAYS(3);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    DateRangeType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
