/*
 * Lists the three processing states as plain constants, with getEntries exposing them as Kotlin
 * EnumEntries.
 */
package order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProcessStatus {
    PROCESSING,
    SUCCESS,
    FAIL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
