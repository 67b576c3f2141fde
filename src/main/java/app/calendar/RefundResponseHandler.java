/*
 * Suspend lambda of arity two that hands a refund response bean to an optional callback. create
 * ignores its first argument and copies the callback and bean into a new instance. invoke then
 * runs that instance's body straight away and returns Unit.
 */
package app.calendar;

import com.obbezo.merchant.order.data.OrderRefundResponseBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.codec.b2_2;

/**
 * Refund Response Handler
 */
public final class RefundResponseHandler extends SuspendLambda implements Function2
{
    public final Function1 callback;
    public final OrderRefundResponseBean bean;

    public RefundResponseHandler(Function1 function1, OrderRefundResponseBean orderRefundResponseBean, Continuation continuation)
    {
        super(2, continuation);
        this.callback = function1;
        this.bean = orderRefundResponseBean;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        // The scope argument is not kept; only the continuation is passed on.
        return new RefundResponseHandler(callback, bean, continuation);
    }


    @Override
    public final Object invoke(Object p0, Object p1)
    {
        // p0 must be a CoroutineScope and p1 a Continuation, or the casts throw
        // ClassCastException.
        RefundResponseHandler handler = (RefundResponseHandler) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b2_2.throwOnFailure(obj);
        Function1 function1 = callback;
        // A null callback turns the whole call into a no-op that still returns Unit.
        if (function1 != null)
        {
            function1.invoke(bean);
        }
        return Unit.INSTANCE;
    }


}
