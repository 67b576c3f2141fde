package app.bindings2;

import app.common.PermissionGrantState;

// $FF: synthetic class
public abstract class PermissionResultSwitchMap {
   // $FF: synthetic field
   public static final int[] $SwitchMap$app$permission$PermissionResult;

   static {
      // Sized from values() and indexed by ordinal. Values not listed stay 0, which is the default
      // branch.
      int[] mapping = new int[PermissionGrantState.values().length];
      mapping[PermissionGrantState.IS_GRANTED.ordinal()] = 1;
      $SwitchMap$app$permission$PermissionResult = mapping;
   }
}
