package app.common;

import app.codec.EnumEntriesHelper;
import nb.EntryList;
import t6.JsonName;

public enum TransactionType
{
    /**
     * JSON names are the numeric values as strings, so they must change together with the
     * constructor arguments.
     */
    @JsonName("-1")
    UNKNOWN(-1), 
    @JsonName("1")
    PAYMENT_RECEIVE(1);
    
    private static final EntryList ENTRIES;
    public static final ActivityHomeBinding Companion;
    private final int value;
    
    private TransactionType(final int value) {
        this.value = value;
    }
    
    public static EntryList getEntries() {
        return ENTRIES;
    }
    
    public final int getValue() {
        return this.value;
    }
    
    static {
        ENTRIES = EnumEntriesHelper.entriesOf(values());
        Companion = new ActivityHomeBinding();
    }
}
