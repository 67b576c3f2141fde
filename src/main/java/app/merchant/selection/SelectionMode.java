package app.merchant.selection;

import app.codec.EnumEntriesHelper;
import enums.EntryList;

/**
 * Constant order fixes the ordinals and the entries list.
 */
public enum SelectionMode {
    SELECTABLE,
    NOT_SELECTABLE;

    /**
     * Built once from values(); getEntries returns that same list.
     */
    private static final EntryList $ENTRIES = EnumEntriesHelper.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
