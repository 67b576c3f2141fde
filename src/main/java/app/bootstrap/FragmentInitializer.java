/*
 * Zero-argument function that serves five jobs for a web fragment, picked by index. Indices 0 and
 * 1 read the WEB_URL string and the NavBarAction list from the fragment arguments. Index 2 builds
 * the JavaScript bridge. Index 3 pops the navigation back stack on the main dispatcher. Any other
 * index runs a result delivery on the IO dispatcher. Case 2 gives the bridge's close and token
 * listeners new instances of this class with indices 3 and 4, so those listeners resolve to the
 * last two branches. A missing arguments bundle makes cases 0 and 1 return null.
 */
package app.bootstrap;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.obbezo.merchant.core.BaseWebApplicationFragment;

import java.io.Serializable;
import java.util.ArrayList;

import androidx.navigation.serialization.ActionAdapter;
import handlers.BackStackFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.home.DefaultViewModel;
import app.home.DeliverResultJob;

public final class FragmentInitializer implements Function0 {
    public final int index;
    public final BaseWebApplicationFragment fragment;

    public FragmentInitializer(int index, BaseWebApplicationFragment webFragment) {
        this.index = index;
        this.fragment = webFragment;
    }

    @Override
    public final Object invoke() {
        String string;
        Unit unit = Unit.INSTANCE;
        // Stays null unless an arguments bundle exists, so case 1 returns null instead of failing
        // when the fragment has no arguments.
        Serializable extra = null;
        BaseWebApplicationFragment webFragment = this.fragment;
        switch (index) {
            case 0:
                Bundle arguments = webFragment.getArguments();
                if (arguments != null) {
                    string = arguments.getString("WEB_URL");
                } else {
                    string = null;
                }
                return string;
            case 1:
                Bundle arguments2 = webFragment.getArguments();
                if (arguments2 != null) {
                    extra = arguments2.getSerializable("NavBarAction");
                }
                // The cast is unchecked: a null extra passes through, and a value of another type
                // throws ClassCastException.
                return (ArrayList) extra;
            case 2:
                WebJsBridge webAppInterface = new WebJsBridge();
                webAppInterface.setHeaderProvider(new BackStackFactory(webFragment));
                // The bridge's close and token actions reuse this class with indices 3 and 4.
                webAppInterface.setCloseListener(new FragmentInitializer(3, webFragment));
                webAppInterface.setTokenListener(new FragmentInitializer(4, webFragment));
                // Bar colour and error callbacks come from WebBridgeCallback with indices 2 and 0.
                // External links go to an ActionAdapter built with 7.
                webAppInterface.setBarColorListener(new WebBridgeCallback(2, webFragment));
                webAppInterface.setExternalLinkHandler((kotlin.jvm.functions.Function3) new ActionAdapter(webFragment, 7));
                webAppInterface.setErrorListener(new WebBridgeCallback(0, webFragment));

                return webAppInterface;
            case 3:
                // The launch is tied to the fragment's lifecycle scope, so it is cancelled if that
                // lifecycle is destroyed before it runs.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(webFragment);
                // launch returns at once, so this branch returns Unit before PopBackStackCoroutine
                // pops the stack or finishes the activity.
                BuildersKt.launch(
                        lifecycleScope,
                        Dispatchers.getMain(),
                        CoroutineStart.DEFAULT,
                        new PopBackStackCoroutine(webFragment, null)
                );
                return unit;
            default:
                DefaultViewModel defaultViewModel =
                        webFragment.getViewModel();

                WebBridgeCallback webBridgeCallback =
                        new WebBridgeCallback(1, webFragment);

                // The job runs in the view model's scope, so it ends with the view model. Its
                // context is the IO dispatcher combined with the view model's coroutine helper
                // element.
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(defaultViewModel);
                // The job is built around a WebBridgeCallback with index 1, and the launched block
                // only forwards its continuation to deliver.
                DeliverResultJob job = new DeliverResultJob(webBridgeCallback);
                BuildersKt.launch(
                        viewModelScope,
                        Dispatchers.getIO().plus(defaultViewModel.getCoroutineHelper()),
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> job.deliver(continuation));
                return unit;
        }
    }
}
