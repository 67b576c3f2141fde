/*
 * Holds a singleton and a lazily built MerchantReportApi, reachable from
 * MerchantReportApi.Companion.
 */
package app.merchant.api;

import androidx.lifecycle.ApiServiceLambda;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class ServiceCache {
    public static final ServiceCache INSTANCE = new ServiceCache();

    // Created on first access.
    public static final Lazy<MerchantReportApi> lazyInstance = LazyKt.lazy(new ApiServiceLambda(20));
}
