/*
 * Suspend lambda of arity two that stores an order detail in the view model's summary and then
 * gives it to a callback. invoke copies the captured values into a new instance and runs its body
 * at once. The body never suspends and always returns Unit.
 */
package app.calendar;

import app.order.ui.OrderDetailCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.codec.b2_2;

import order.OrderDetailBean;

public final class SelectionUpdater extends SuspendLambda implements Function2
{
    public final RefundViewModel viewModel;
    public final OrderDetailBean selection;
    public final OrderDetailCallback callback;

    public SelectionUpdater(RefundViewModel refundViewModel, OrderDetailBean orderDetailBean, OrderDetailCallback orderDetailCallback, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = refundViewModel;
        this.selection = orderDetailBean;
        this.callback = orderDetailCallback;
    }


    @Override
    public final Continuation create(Object p0, Continuation p1)
    {
        // p0, the scope, is dropped; only the continuation reaches the new instance.
        return new SelectionUpdater(viewModel, selection, callback, p1);
    }


    @Override
    public final Object invoke(Object p0, Object p1)
    {
        SelectionUpdater updater = (SelectionUpdater) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b2_2.throwOnFailure(obj);
        // Set first so that the summary already holds the selection when the callback runs.
        viewModel.summary.setValue(selection);
        // No null check here, so a null callback throws NullPointerException.
        callback.invoke(selection);
        return Unit.INSTANCE;
    }


}
