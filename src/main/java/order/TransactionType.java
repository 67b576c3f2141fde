package order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransactionType {
    @t6.b("0")
    ALL(0),

    @t6.b("1")
    PAY(1),

    @t6.b("2")
    REFUND(2);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    TransactionType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
