/*
 * Coroutine body that decides how to show a URL according to a WebState. It can open the URL
 * inside the fragment, with openUrl's second flag set to false or true. It can also start a
 * separate GeneralWebApplicationActivity carrying a copy of the action list, or it can do nothing.
 * create makes a fresh instance bound to the new continuation, and invoke runs that instance at
 * once. The body never suspends and finishes in one pass with Unit.
 */
package app.bootstrap;

import com.obbezo.merchant.core.BaseWebApplicationFragment;
import com.obbezo.merchant.core.GeneralWebApplicationActivity;

import java.util.ArrayList;
import java.util.List;

import app.web.WebState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadPageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseWebApplicationFragment fragment;
    public final String url;
    public final List actions;
    public final WebState state;

    public LoadPageAction(final WebState state, final BaseWebApplicationFragment fragment, final String url, final List list, final Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.fragment = fragment;
        this.url = url;
        this.actions = list;
    }

    @Override
    public final Continuation create(final Object scope, final Continuation continuation) {
        final String s = this.url;
        final List actions = this.actions;
        return new LoadPageAction(state, fragment, s, actions, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((LoadPageAction) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any navigation happens.
        ResultKt.throwOnFailure(result);
        final BaseWebApplicationFragment fragment = this.fragment;
        final String url = this.url;
        // Branches on the raw ordinal of app.web.WebState, so reordering its constants changes the
        // outcome. For example, ordinal 3 starts the activity and ordinal 1 opens with the flag
        // true.
        switch (state.ordinal()) {
            case 0, 2, 4 -> {
                fragment.openUrl(url, false);
            }
            case 1 -> {
                fragment.openUrl(url, true);
            }
            case 3 -> {
                final List actions = this.actions;
                // Copies the list into a new ArrayList, so the started activity gets an ArrayList
                // even when given another List type. A null list stays null.
                ArrayList list = (actions == null) ? null : new ArrayList(actions);
                int flags = GeneralWebApplicationActivity.DEFAULT_FLAGS;
                GeneralWebApplicationActivity.start(fragment.getAppContext(), url, list);
            }
            // Ordinal 5 takes no action and still returns Unit.
            case 5 -> {
            }
            // Any ordinal above 5 throws NoWhenBranchMatchedException.
            default -> throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
