/*
 * Keeps a shared, lazily built MerchantService instance.
 */
package api2;

import kotlin.Lazy;

import kotlin.LazyKt;
import app.home.viewmodel.InitializerLambda;

public final class ServiceHolder {

    public static final ServiceHolder INSTANCE = new ServiceHolder();

    /**
     * Kotlin's lazy runs the initializer once, on first value access.
     */
    public static final Lazy<MerchantService> lazyService = LazyKt.lazy(new InitializerLambda(18));
}
