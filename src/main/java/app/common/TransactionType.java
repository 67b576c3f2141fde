/*
 * Transaction types with integer codes; the SerializedName annotations make Gson read and write
 * them as the strings "-1" and "1" rather than as constant names.
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.google.gson.annotations.SerializedName;

public enum TransactionType
{
    @SerializedName("-1")
    UNKNOWN(-1), 
    @SerializedName("1")
    PAYMENT_RECEIVE(1);
    
    private static final EnumEntries ENTRIES;
    private final int value;
    
    private TransactionType(final int value) {
        this.value = value;
    }
    
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
    
    /**
     * Returns the int code, for example -1 for UNKNOWN.
     */
    public final int getValue() {
        return this.value;
    }
    
    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
