/*
 * Deferred action that either reports a position to an adapter's result handler or selects the tab
 * at that position in a guarded tab layout.
 */
package app.merchant.selection;

import app.bindings2.StoreInfoResultHandler;

import com.google.android.material.tabs.TabLayout;
import com.obbezo.merchant.core.ui.GuardedTabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSelectAction implements Function0<Unit> {
    public final int kind;
    public final Object owner;
    public final int position;

    /**
     * The arguments come in the order owner, then position, then kind.
     */
    public TabSelectAction(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.position;
        Object obj = this.owner;
        switch (this.kind) {
            case 0: {
                // Kind 0 passes the position to the adapter's result handler if one is set, and
                // does nothing otherwise.
                StoreInfoResultHandler resultHandler = ((ImageUploaderAdapter) obj).getResultHandler();
                if (resultHandler != null) {
                    resultHandler.invoke(i);
                }
                return unit;
            }
            default: {
                GuardedTabLayout layout = (GuardedTabLayout) obj;
                TabLayout.Tab tab = layout.getTabAt(i);
                // getTabAt returns null for a position outside the tab range; in that case neither
                // the selection nor selectedPosition changes.
                if (tab != null) {
                    layout.selectTab(tab, true);
                    layout.selectedPosition = i;
                }
                return unit;
            }
        }
    }
}
