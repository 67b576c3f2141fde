/*
 * Coroutine body that navigates back from a web fragment. It pops the fragment's navigation back
 * stack and, when nothing can be popped, finishes the hosting activity. create builds a new
 * instance for each continuation, and invoke runs it straight away. The body never suspends and
 * ends with Unit.
 */
package app.bootstrap;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.obbezo.merchant.core.BaseWebApplicationFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PopBackStackCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final BaseWebApplicationFragment fragment;

    public PopBackStackCoroutine(final BaseWebApplicationFragment fragment,
                                 final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object scope,
                                     final Continuation continuation) {
        return new PopBackStackCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((PopBackStackCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failure result before touching navigation.
        ResultKt.throwOnFailure(result);
        final Fragment fragment = this.fragment;
        // popBackStack returns false when there is no destination left to pop, and only then is
        // the activity finished.
        if (!FragmentKt.findNavController(fragment).popBackStack()) {
            final Activity activity = fragment.getActivity();
            // getActivity is null for a fragment that is no longer attached, and in that case
            // nothing happens.
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
