package app.common;

import app.codec.EnumEntriesHelper;
import nb.EntryList;

public enum PermissionGrantState {
    IS_GRANTED,
    NO_GRANTED,
    NOT_GRANTED;
    
    private static final EntryList ENTRIES;
    
    public static EntryList getEntries() {
        return ENTRIES;
    }
    
    static {
        // Entries follow declaration order, so reordering constants reorders them.
        ENTRIES = EnumEntriesHelper.entriesOf(values());
    }
}
