/*
 * Events for a changed merchant selection or a changed store list; getEntries returns the cached
 * immutable list of both constants.
 */
package app.merchant.selection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MerchantEvent {
    MERCHANT_SELECTION_CHANGED,
    STORE_LIST_CHANGED;

    private static final EnumEntries<MerchantEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MerchantEvent> getEntries() {
        return $ENTRIES;
    }
}
