package app.bindings2;

import app.permission.PermissionResult;

// $FF: synthetic class
public abstract class PermissionResultSwitchMap {
   // $FF: synthetic field
   public static final int[] $SwitchMap$app$permission$PermissionResult;

   static {
      // Sized from values() and indexed by ordinal. Values not listed stay 0, which is the default
      // branch.
      int[] mapping = new int[PermissionResult.values().length];
      mapping[PermissionResult.IS_GRANTED.ordinal()] = 1;
      $SwitchMap$app$permission$PermissionResult = mapping;
   }
}
