/*
 * Four visibility levels for reflected members, with a Kotlin entries list cached once.
 */
package reflect;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Visibility {

    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    /**
     * Built once at class initialization, so getEntries() returns the same list each time instead
     * of copying the array from values().
     */
    private static final EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
