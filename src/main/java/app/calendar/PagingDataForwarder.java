/*
 * Suspend lambda of arity two that hands each received PagingData to an
 * OrderRecordListClickHandler. invoke builds a new instance with create, which copies the handler
 * and keeps the data in value. It then runs invokeSuspend directly with Unit, so the forwarding
 * finishes before invoke returns.
 */
package app.calendar;

import androidx.paging.PagingData;

import app.order.ui.OrderRecordListClickHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.codec.b2_2;

/**
 * 转发PagingData
 */
public final class PagingDataForwarder extends SuspendLambda implements Function2
{
    /**
     * Holds the first argument given to create, read back as PagingData in invokeSuspend.
     */
    public Object value;
    public final OrderRecordListClickHandler source;

    public PagingDataForwarder(OrderRecordListClickHandler orderRecordListClickHandler, Continuation continuation)
    {
        super(2, continuation);
        this.source = orderRecordListClickHandler;
    }


    @Override
    public final Continuation create(Object p0, Continuation p1)
    {
        // A separate instance per call keeps each call's value apart from the others.
        PagingDataForwarder paging = new PagingDataForwarder(this.source, p1);
        paging.value = p0;
        return paging;
    }


    @Override
    public final Object invoke(Object p0, Object p1)
    {
        // Throws ClassCastException unless p0 is a PagingData and p1 a Continuation.
        PagingDataForwarder paging = (PagingDataForwarder) create((PagingData) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        paging.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b2_2.throwOnFailure(obj);
        // The handler is called with no null check on either the handler or the data.
        this.source.invoke((PagingData) this.value);
        return Unit.INSTANCE;
    }

}
