/*
 * Holds a process-wide singleton and a MerchantApi built lazily by an ApiServiceLambda on first
 * access.
 */
package app.api3;

import androidx.lifecycle.ApiServiceLambda;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class ApiHolder {
    public static final ApiHolder INSTANCE = new ApiHolder();
    public static final Lazy<MerchantApi> apiLazy = LazyKt.lazy(new ApiServiceLambda(12));
}
