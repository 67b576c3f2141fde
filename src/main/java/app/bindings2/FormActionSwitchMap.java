/*
 * Holds the same FormAction table as ActionPageSwitchMap: REFRESH maps to 1, RESET to 2 and SAVE
 * to 3. A switch indexes it by ordinal, and any unlisted constant gives 0.
 */
package app.bindings2;

// $FF: synthetic class
public abstract class FormActionSwitchMap {
   // $FF: synthetic field
   public static final int[] $SwitchMap$app$bindings2$FormAction;

   static {
      int[] mapping = new int[FormAction.values().length];
      mapping[FormAction.REFRESH.ordinal()] = 1;
      mapping[FormAction.RESET.ordinal()] = 2;
      mapping[FormAction.SAVE.ordinal()] = 3;
      $SwitchMap$app$bindings2$FormAction = mapping;
   }
}
