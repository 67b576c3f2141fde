/*
 * Lookup tables that turn an enum constant into a switch case number. A switch reads the table at
 * the constant's ordinal. Any constant not listed stays 0, which lands in the default branch.
 */
package app.bindings2;

import app.businesshours.WeekDay;

public abstract class ActionPageSwitchMap {
   // $FF: synthetic field
   public static final int[] $SwitchMap$app$bindings2$FormAction;
   // $FF: synthetic field
   public static final int[] $SwitchMap$app$schedule$Weekday;

   static {
      // REFRESH, RESET and SAVE map to cases 1, 2 and 3. For example, SAVE.ordinal() is 2, so
      // index 2 holds 3.
      int[] actionMapping = new int[FormAction.values().length];
      actionMapping[FormAction.REFRESH.ordinal()] = 1;
      actionMapping[FormAction.RESET.ordinal()] = 2;
      actionMapping[FormAction.SAVE.ordinal()] = 3;
      $SwitchMap$app$bindings2$FormAction = actionMapping;
      // Monday through Sunday map to cases 1 through 7, no matter how WeekDay orders its
      // constants.
      int[] dayMapping = new int[WeekDay.values().length];
      dayMapping[WeekDay.MONDAY.ordinal()] = 1;
      dayMapping[WeekDay.TUESDAY.ordinal()] = 2;
      dayMapping[WeekDay.WEDNESDAY.ordinal()] = 3;
      dayMapping[WeekDay.THURSDAY.ordinal()] = 4;
      dayMapping[WeekDay.FRIDAY.ordinal()] = 5;
      dayMapping[WeekDay.SATURDAY.ordinal()] = 6;
      dayMapping[WeekDay.SUNDAY.ordinal()] = 7;
      $SwitchMap$app$schedule$Weekday = dayMapping;
   }
}
