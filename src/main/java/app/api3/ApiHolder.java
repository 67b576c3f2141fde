package app.api3;

import androidx.lifecycle.k_2;

import stdlib.Lazy;

import app.codec.LazyFactory;

public final class ApiHolder {
    public static final ApiHolder INSTANCE = new ApiHolder();
    /**
     * Lazy holder for the API; MerchantApi.instance points at this object.
     */
    public static final Lazy apiLazy = LazyFactory.create(new k_2(12));
}
