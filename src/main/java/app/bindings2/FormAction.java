package app.bindings2;

import app.codec.jb_2;

import nb.a_2;

public enum FormAction {
   REFRESH,
   RESET,
   SAVE;

   /**
    * Built once from values(), so entries follow declaration order.
    */
   private static final a_2 ENTRIES = jb_2.a(values());

   public static a_2 getEntries() {
      return ENTRIES;
   }
}
