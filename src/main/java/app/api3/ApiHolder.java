package app.api3;

import androidx.lifecycle.k_2;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class ApiHolder {
    public static final ApiHolder INSTANCE = new ApiHolder();
    /**
     * Lazy holder for the API; MerchantApi.instance points at this object.
     */
    public static final Lazy<MerchantApi> apiLazy = LazyKt.lazy(new k_2(12));
}
