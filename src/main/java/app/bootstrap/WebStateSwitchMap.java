/*
 * Maps webnav.WebState ordinals to branch numbers 1 through 6, in the order STAY_WEB,
 * LOADING_PAGE, APP, CLOSE_WEB, WEB_VIEW, BINDING_WEB_VIEW. Any constant not listed stays 0. Each
 * assignment catches NoSuchFieldError, so a constant missing at run time leaves its slot at 0.
 */
package app.bootstrap;

import webnav.WebState;

public abstract class WebStateSwitchMap {
    public static final int[] $SwitchMap$webnav$WebState;

    static {
        // The array is sized from values().length, so it covers every ordinal of the enum as
        // loaded at run time.
        int[] mapping = new int[WebState.values().length];
        try {
            mapping[WebState.STAY_WEB.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[WebState.LOADING_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[WebState.APP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[WebState.CLOSE_WEB.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[WebState.WEB_VIEW.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[WebState.BINDING_WEB_VIEW.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$webnav$WebState = mapping;
    }
}
