package app.merchant.selection;

import app.codec.EnumEntriesHelper;
import enums.EntryList;

/**
 * A single event type; its entries list is built once.
 */
public enum DefaultStoreEvent {
    DEFAULT_STORE_CHANGED;

    private static final EntryList $ENTRIES = EnumEntriesHelper.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
