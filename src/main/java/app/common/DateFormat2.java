/*
 * Date pattern strings using the usual pattern letters: yyyy year, MM month, dd day, HH 24-hour
 * hour, mm minute, ss second.
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DateFormat2
{
    /**
     * Case matters here: MM is month but mm is minutes.
     */
    YYYY_MM_DD_HH_MM_SS("yyyy/MM/dd HH:mm:ss"), 
    YYYY_MM_DD("yyyy/MM/dd"), 
    YYYY("yyyy"), 
    MM("MM"), 
    DD("dd");
    
    private static final EnumEntries ENTRIES;
    private final String value;
    
    private DateFormat2(final String value) {
        this.value = value;
    }
    
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
    
    public final String getValue() {
        return this.value;
    }
    
    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
