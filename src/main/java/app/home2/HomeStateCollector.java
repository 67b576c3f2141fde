/*
 * Collects Boolean emissions as a two-argument coroutine lambda and turns each value into the home
 * activity's secure-screen setting. invoke builds a fresh instance through create, which copies
 * the Boolean into that instance. It then runs invokeSuspend at once. invokeSuspend rethrows a
 * failed resume result, then passes the stored flag to HomeActivity.setSecureScreen.
 */
package app.home2;

import com.obbezo.merchant.home.HomeActivity;

import stdlib.Unit;

import app.codec.ResultUtils;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import functions.BiConsumerAction;

public final class HomeStateCollector extends lambdas.CoroutineScope implements BiConsumerAction {
    public boolean enabled;
    public final HomeActivity activity;

    public HomeStateCollector(HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeStateCollector collector = new HomeStateCollector(this.activity, continuation);
        // Each emission gets its own instance, so the flag from one value never leaks into another
        // run.
        collector.enabled = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        value.booleanValue();
        HomeStateCollector collector = (HomeStateCollector) create(value, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it finishes here and Unit is returned directly.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the activity is touched, so setSecureScreen runs
        // only on success.
        ResultUtils.throwOnFailure(obj);
        this.activity.setSecureScreen(this.enabled);
        return Unit.INSTANCE;
    }
}
