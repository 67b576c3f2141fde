/*
 * Singleton holder whose lazyApi builds the AdvertisementApi only on its first access, through
 * LazyKt.lazy.
 */
package api;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdvertisementApiHolder {
    public static final AdvertisementApiHolder INSTANCE = new AdvertisementApiHolder();
    public static final Lazy<AdvertisementApi> lazyApi = LazyKt.lazy(new androidx.lifecycle.ApiServiceLambda(16));
}
