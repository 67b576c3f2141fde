/*
 * Single-constant event type signalling a default store change; getEntries returns the cached
 * immutable list of its constants.
 */
package app.merchant.selection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DefaultStoreEvent {
    DEFAULT_STORE_CHANGED;

    private static final EnumEntries<DefaultStoreEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DefaultStoreEvent> getEntries() {
        return $ENTRIES;
    }
}
