/*
 * Singleton holder whose lazyApi builds the ReceiveApi only on first access, through LazyKt.lazy.
 */
package api;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReceiveApiHolder {
    public static final ReceiveApiHolder INSTANCE = new ReceiveApiHolder();
    public static final Lazy<ReceiveApi> lazyApi = LazyKt.lazy(new androidx.lifecycle.ApiServiceLambda(14));
}
