package app.merchant.selection;

import app.codec.EnumEntriesHelper;
import enums.EntryList;

/**
 * Constant order fixes the ordinals and the entries list.
 */
public enum MerchantEvent {
    MERCHANT_SELECTION_CHANGED,
    STORE_LIST_CHANGED;

    /**
     * Built once from values(); getEntries returns that same list.
     */
    private static final EntryList $ENTRIES = EnumEntriesHelper.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
