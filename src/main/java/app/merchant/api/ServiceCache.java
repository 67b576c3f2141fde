package app.merchant.api;

import androidx.lifecycle.k_2;

import gb.Lazy;

import app.codec.LazyFactory;

public final class ServiceCache {
    /**
     * Shared instance, exposed as Companion on MerchantReportApi.
     */
    public static final ServiceCache INSTANCE = new ServiceCache();

    // Created on first access.
    public static final Lazy lazyInstance = LazyFactory.create(new k_2(20));
}
