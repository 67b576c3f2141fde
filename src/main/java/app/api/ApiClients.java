/*
 * Singleton holder whose cache lazily builds one ContactInfoApi through ApiServiceLambda(4) on its
 * first getValue call.
 */
package app.api;

import androidx.lifecycle.ApiServiceLambda;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class ApiClients {
   public static final ApiClients INSTANCE = new ApiClients();
   public static final Lazy<ContactInfoApi> cache = LazyKt.lazy(new ApiServiceLambda(4));
}
