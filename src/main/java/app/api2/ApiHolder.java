/*
 * Holds an AccountApi created lazily by an ApiServiceLambda on first access.
 */
package app.api2;

import androidx.lifecycle.ApiServiceLambda;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class ApiHolder {
    public static final ApiHolder INSTANCE = new ApiHolder();
    public static final Lazy<AccountApi> lazyApi = LazyKt.lazy(new ApiServiceLambda(8));
}
