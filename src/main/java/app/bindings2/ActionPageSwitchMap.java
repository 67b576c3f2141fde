package app.bindings2;

import app.schedule.Weekday;

public abstract class ActionPageSwitchMap {
   // $FF: synthetic field
   public static final int[] $SwitchMap$app$bindings2$FormAction;
   // $FF: synthetic field
   public static final int[] $SwitchMap$app$schedule$Weekday;

   static {
      // Indexed by ordinal, so reordering the enums keeps the case numbers. Unlisted constants map
      // to 0.
      int[] actionMapping = new int[FormAction.values().length];
      actionMapping[FormAction.REFRESH.ordinal()] = 1;
      actionMapping[FormAction.RESET.ordinal()] = 2;
      actionMapping[FormAction.SAVE.ordinal()] = 3;
      $SwitchMap$app$bindings2$FormAction = actionMapping;
      int[] dayMapping = new int[Weekday.values().length];
      // Days map to 1 through 7, Monday first, whatever order Weekday declares them in.
      dayMapping[Weekday.MONDAY.ordinal()] = 1;
      dayMapping[Weekday.TUESDAY.ordinal()] = 2;
      dayMapping[Weekday.WEDNESDAY.ordinal()] = 3;
      dayMapping[Weekday.THURSDAY.ordinal()] = 4;
      dayMapping[Weekday.FRIDAY.ordinal()] = 5;
      dayMapping[Weekday.SATURDAY.ordinal()] = 6;
      dayMapping[Weekday.SUNDAY.ordinal()] = 7;
      $SwitchMap$app$schedule$Weekday = dayMapping;
   }
}
