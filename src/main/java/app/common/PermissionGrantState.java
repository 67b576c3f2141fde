/*
 * Three permission states with no attached values; getEntries returns them in declaration order,
 * IS_GRANTED first.
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionGrantState {
    IS_GRANTED,
    NO_GRANTED,
    NOT_GRANTED;
    
    private static final EnumEntries ENTRIES;
    
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
    
    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
