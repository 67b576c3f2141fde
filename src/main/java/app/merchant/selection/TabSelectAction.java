package app.merchant.selection;

import app.bindings2.StoreInfoResultHandler;

import com.google.android.material.tabs.TabLayout;
import com.obbezo.merchant.core.ui.GuardedTabLayout;

import functions.NoArgFunction;
import lang.Unit;

/**
 * Acts on a list position; kind picks whether an adapter result handler or a tab layout is the
 * target.
 */
public final class TabSelectAction implements NoArgFunction {
    public final int kind;
    public final Object owner;
    public final int position;

    /**
     * Argument order is owner, position, kind, unlike the field order.
     */
    public TabSelectAction(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.position = i;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        Unit unit = Unit.instance;
        int i = this.position;
        Object obj = this.owner;
        switch (this.kind) {
            case 0: {
                StoreInfoResultHandler resultHandler = ((ImageUploaderAdapter) obj).resultHandler;
                if (resultHandler != null) {
                    resultHandler.invoke(i);
                }
                return unit;
            }
            default: {
                GuardedTabLayout layout = (GuardedTabLayout) obj;
                TabLayout.Tab tab = layout.getTabAt(i);
                // getTabAt gives null for an out-of-range index; then nothing is selected and
                // selectedPosition keeps its old value.
                if (tab != null) {
                    layout.selectTab(tab, true);
                    // Set after selectTab so the stored position matches the tab just selected.
                    layout.selectedPosition = i;
                }
                return unit;
            }
        }
    }
}
