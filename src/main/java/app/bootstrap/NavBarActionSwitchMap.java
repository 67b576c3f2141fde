/*
 * Lookup table from NavBarAction ordinals to dense branch numbers: 1 for BACK, 2 for SHARE, 3 for
 * CLOSE and 4 for REFRESH. Every other ordinal stays 0. Each assignment catches NoSuchFieldError,
 * so a constant missing at run time leaves its slot at 0 instead of failing class initialisation.
 */
package app.bootstrap;

import webnav.NavBarAction;

public abstract class NavBarActionSwitchMap {
    public static final int[] $SwitchMap$webnav$NavBarAction;

    static {
        int[] mapping = new int[NavBarAction.values().length];
        try {
            mapping[NavBarAction.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NavBarAction.SHARE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NavBarAction.CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NavBarAction.REFRESH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$webnav$NavBarAction = mapping;
    }
}
