/*
 * Holds a MessageBoxApi built by ApiServiceLambda(10) on first access to service, then reused.
 */
package app.network;

import androidx.lifecycle.ApiServiceLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceHolder
{
    public static final ServiceHolder INSTANCE;
    public static final Lazy<MessageBoxApi> service;
    
    static {
        INSTANCE = new ServiceHolder();
        service = LazyKt.lazy(new ApiServiceLambda(10));
    }
}
