package order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProcessStatusCode {
    @t6.b("1")
    PROCESSING(0),

    @t6.b("2")
    SUCCESS(1),

    @t6.b("3")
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
