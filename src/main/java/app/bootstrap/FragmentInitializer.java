package app.bootstrap;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.obbezo.merchant.core.BaseWebApplicationFragment;

import java.io.Serializable;
import java.util.ArrayList;

import async.Builders;
import async.CoroutineScope;
import ec.Dispatchers;
import core.Unit;
import dispatch.MainDispatcherHolder;
import functions.NoArgFunction;
import handlers.BackStackFactory;
import scheduler.DefaultScheduler;
import scheduler.IoScheduler;
import app.home.DefaultViewModel;
import app.home.DeliverResultJob;

public final class FragmentInitializer implements NoArgFunction {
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
        Serializable extra = null;
        BaseWebApplicationFragment webFragment = this.fragment;
        // Index selects the job: 0 reads the URL argument, 1 the navigation bar actions, 2 builds
        // the bridge, 3 pops back, and any other value delivers a result.
        switch (index) {
            case 0:
                Bundle arguments = webFragment.getArguments();
                if (arguments != null) {
                    // Missing arguments give a null URL.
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
                // Null when the arguments or the NavBarAction entry are absent; the cast fails if
                // the entry is not an ArrayList.
                return (ArrayList) extra;
            case 2:
                WebJsBridge webAppInterface = new WebJsBridge();
                webAppInterface.backStackFactory = new BackStackFactory(webFragment);
                // The bridge's close and result actions reuse this class with indices 3 and 4.
                webAppInterface.closeAction = new FragmentInitializer(3, webFragment);
                webAppInterface.resultAction = new FragmentInitializer(4, webFragment);
                webAppInterface.bridgeCallback = new WebBridgeCallback(2, webFragment);
                webAppInterface.navigationAction = new androidx.navigation.serialization.b(webFragment, 7);
                webAppInterface.pageCallback = new WebBridgeCallback(0, webFragment);

                return webAppInterface;
            case 3:
                // Launched in the fragment's lifecycle scope, so it is cancelled once that
                // lifecycle is destroyed.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(webFragment);
                DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
                Builders.launch(
                        lifecycleScope,
                        MainDispatcherHolder.dispatcher,
                        null,
                        new PopBackStackCoroutine(webFragment, null),
                        2
                );
                return unit;
            default:
                DefaultViewModel defaultViewModel =
                        (DefaultViewModel)
                                webFragment.viewModel.getValue();

                WebBridgeCallback webBridgeCallback =
                        new WebBridgeCallback(1, webFragment);

                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(defaultViewModel);
                DefaultScheduler sharedScheduler = Dispatchers.DEFAULT;
                // Launched in the view model scope on the IO scheduler combined with the view
                // model's exception handler.
                Builders.launch(
                        viewModelScope,
                        IoScheduler.INSTANCE.plus(defaultViewModel.exceptionHandler),
                        null,
                        new DeliverResultJob(
                                webBridgeCallback, null),
                        2);
                return unit;
        }
    }
}
