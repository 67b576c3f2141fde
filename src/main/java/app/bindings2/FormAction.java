/*
 * Three form actions. ENTRIES exposes them as a Kotlin EnumEntries list in declaration order.
 */
package app.bindings2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FormAction {
   REFRESH,
   RESET,
   SAVE;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
