/*
 * Serves as one ConfirmAction type whose behavior is fixed by the kind passed at construction:
 * kind 0 formats a byte, kind 1 tests for null, kinds 2 to 28 cast the argument and forward it to
 * a navigation or saved-state library method, and every other kind returns the argument when it is
 * a ProviderWrapper. A wrong argument type throws ClassCastException from the cast.
 */
package app.common;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigation.internal.NavControllerImpl;
import androidx.navigation.internal.NavGraphImpl;
import androidx.savedstate.serialization.SavedStateConfig_androidKt;

import java.util.Arrays;
import java.util.List;

import ec.ProviderWrapper;
import gb.ValuePair;
import kb.KeyExtension;
import tb.ConfirmAction;

public final class SwitchFunction implements ConfirmAction {
    /**
     * Set once at construction; invoke reads it on each call and nothing changes it.
     */
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        // Each case returns on its own, so no case falls through to the next.
        switch (kind) {
            case 0:
                {
                    // Formats a byte as two lowercase hex digits
                    Object[] args = new Object[1];
                    // Casting first means a non-Byte argument throws ClassCastException, and
                    // unboxing with byteValue throws NullPointerException for null before any
                    // formatting.
                    Byte value = (Byte) p0;
                    args[0] = value;
                    value.byteValue();
                    // %02x pads to two digits and formats a Byte as unsigned, so 10 gives "0a" and
                    // -1 gives "ff".
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
            case 1:
                // Returns a boxed Boolean: true only for a null argument.
                return p0 == null;
            case 2:
                // Cases 2 to 28 return whatever the called method returns, with no further
                // handling.
                return ActivityNavigator.c((Context) p0);
            case 3:
                return NavController.f((AnimBuilder) p0);
            case 4:
                return NavController.d((PopUpToBuilder) p0);
            case 5:
                return NavController.a((Context) p0);
            case 6:
                return NavControllerViewModelKt.a((CreationExtras) p0);
            case 7:
                return NavDeepLinkBuilder.b((Context) p0);
            case 8:
                return NavDeepLinkBuilder.a((Context) p0);
            case 9:
                return ((NavDestination.Companion) null).a((NavDestination) p0);
            case 10:
                return ((NavGraph.Companion) null).a((NavDestination) p0);
            case 11:
                return NavGraphBuilder.a((NavDestination) p0);
            case 12:
                return NavOptionsBuilder.c((PopUpToBuilder) p0);
            case 13:
                return NavOptionsBuilder.b((PopUpToBuilder) p0);
            case 14:
                return NavOptionsBuilder.a((PopUpToBuilder) p0);
            case 15:
                return Navigation.a((View) p0);
            case 16:
                return Navigation.b((View) p0);
            case 17:
                return Navigator.a((NavOptionsBuilder) p0);
            case 18:
                return FragmentNavigator.f((ValuePair) p0);
            case 19:
                return FragmentNavigator.k((CreationExtras) p0);
            case 20:
                return NavBackStackEntryImpl.a((CreationExtras) p0);
            case 21:
                return NavControllerImpl.b((NavBackStackEntry) p0);
            case 22:
                return NavControllerImpl.i((NavDestination) p0);
            case 23:
                return NavControllerImpl.k((NavDestination) p0);
            case 24:
                return NavControllerImpl.c((NavBackStackEntry) p0);
            case 25:
                return NavControllerImpl.j((NavOptionsBuilder) p0);
            case 26:
                return NavControllerImpl.h((NavDestination) p0);
            case 27:
                return NavGraphImpl.a((NavDestination) p0);
            case 28:
                // The argument must be a List, or the cast fails.
                return SavedStateConfig_androidKt.a((List) p0);
            default:
                {
                    KeyExtension element = (KeyExtension) p0;
                    return element instanceof ProviderWrapper ? (ProviderWrapper) element : null;
                }
        }
    }
}
