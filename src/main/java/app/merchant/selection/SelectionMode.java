/*
 * Whether a store list lets its rows be selected; the nested section list uses SELECTABLE.
 */
package app.merchant.selection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectionMode {
    SELECTABLE,
    NOT_SELECTABLE;

    private static final EnumEntries<SelectionMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SelectionMode> getEntries() {
        return $ENTRIES;
    }
}
