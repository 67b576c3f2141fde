/*
 * Lookup tables that map popup side and popup animation constants, by ordinal, to case numbers
 * starting at 1 for switch statements.
 */
package app.ui.spinner;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$spinner$PopupSide = new int[PopupSide.values().length];
    public static final int[] $SwitchMap$spinner$PopupAnimation;

    static {
        $SwitchMap$spinner$PopupSide[PopupSide.START.ordinal()] = 1;
        $SwitchMap$spinner$PopupSide[PopupSide.TOP.ordinal()] = 2;
        $SwitchMap$spinner$PopupSide[PopupSide.END.ordinal()] = 3;
        $SwitchMap$spinner$PopupSide[PopupSide.BOTTOM.ordinal()] = 4;
        // NORMAL gets no entry, so its slot keeps the default 0 and matches no numbered case.
        $SwitchMap$spinner$PopupAnimation = new int[PopupAnimation.values().length];
        $SwitchMap$spinner$PopupAnimation[PopupAnimation.DROPDOWN.ordinal()] = 1;
        $SwitchMap$spinner$PopupAnimation[PopupAnimation.FADE.ordinal()] = 2;
        $SwitchMap$spinner$PopupAnimation[PopupAnimation.BOUNCE.ordinal()] = 3;
    }
}
