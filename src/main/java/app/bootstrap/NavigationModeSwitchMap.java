/*
 * Lookup table from LinkType ordinals to branch numbers: 1 for WEB_VIEW_WITH_ACTION_BAR, 2 for
 * WEB_VIEW_WITHOUT_ACTION_BAR, 3 for WEB_EXTERNAL_BROWSER and 4 for DEEP_LINK. Unlisted ordinals
 * stay 0. A constant missing at run time is skipped through NoSuchFieldError.
 */
package app.bootstrap;

import model.LinkType;

public abstract class NavigationModeSwitchMap {
    public static final int[] $SwitchMap$model$LinkType;

    static {
        int[] mapping = new int[LinkType.values().length];
        try {
            mapping[LinkType.WEB_VIEW_WITH_ACTION_BAR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[LinkType.WEB_VIEW_WITHOUT_ACTION_BAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[LinkType.WEB_EXTERNAL_BROWSER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[LinkType.DEEP_LINK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$model$LinkType = mapping;
    }
}
