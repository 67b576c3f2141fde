package order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DateRangeType {
    @t6.b("0")
    CUSTOMIZE(0),

    @t6.b("1")
    TODAY(1),

    @t6.b("2")
    YESTERDAY(2),

    @t6.b("3")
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
