/*
 * Singleton holder whose lazyApi builds the StoreApi only on first access, through LazyKt.lazy.
 */
package api;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StoreApiHolder {
    public static final StoreApiHolder INSTANCE = new StoreApiHolder();
    public static final Lazy<StoreApi> lazyApi = LazyKt.lazy(new androidx.lifecycle.ApiServiceLambda(18));
}
