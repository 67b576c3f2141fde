/*
 * Lists the transaction kinds a query can filter by, with ALL as 0. Gson uses the number string
 * from SerializedName and getValue returns the same number, so REFUND is "2" and 2.
 */
package order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransactionType {
    @com.google.gson.annotations.SerializedName("0")
    ALL(0),

    @com.google.gson.annotations.SerializedName("1")
    PAY(1),

    @com.google.gson.annotations.SerializedName("2")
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
