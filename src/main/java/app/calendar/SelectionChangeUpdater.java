/*
 * Suspend lambda that publishes an order detail as the view model's summary, then passes the same
 * detail to a callback. invoke builds a copy through create, which ignores the scope argument. It
 * then runs invokeSuspend at once with Unit, so both steps finish before invoke returns.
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

/**
 * 只是更新选中项并且通知
 */
public final class SelectionChangeUpdater extends SuspendLambda implements Function2
{

    public final RefundViewModel viewModel;
    public final OrderDetailBean selection;
    public final OrderDetailCallback callback;

    public SelectionChangeUpdater(RefundViewModel refundViewModel, OrderDetailBean orderDetailBean, OrderDetailCallback orderDetailCallback, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = refundViewModel;
        this.selection = orderDetailBean;
        this.callback = orderDetailCallback;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new SelectionChangeUpdater(viewModel, selection, callback, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation)
    {
        // Throws ClassCastException unless scope is a CoroutineScope and continuation a
        // Continuation.
        SelectionChangeUpdater selection = (SelectionChangeUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        selection.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b2_2.throwOnFailure(obj);
        // The summary is set before the callback runs, so the callback already sees the new
        // selection there.
        viewModel.summary.setValue(selection);
        // Called without a null check, so callback must not be null.
        callback.invoke(selection);
        return Unit.INSTANCE;
    }


}
