/*
 * Maps PXPToolbar.Action ordinals to branch numbers: 1 for ACTION_BACK and 2 for ACTION_CLOSE.
 * Other actions are left at 0, and a constant missing at run time is skipped through
 * NoSuchFieldError.
 */
package app.bootstrap;

import com.obbezo.merchant.core.ui.PXPToolbar;

public abstract class ToolbarActionSwitchMap {
    public static final int[] $SwitchMap$com$obbezo$merchant$core$ui$PXPToolbar$Action;

    static {
        int[] mapping = new int[PXPToolbar.Action.values().length];
        try {
            mapping[PXPToolbar.Action.ACTION_BACK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PXPToolbar.Action.ACTION_CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$obbezo$merchant$core$ui$PXPToolbar$Action = mapping;
    }
}
