/*
 * Holds a singleton instance and a business hours service that is created lazily.
 */
package startup;

import app.home.viewmodel.InitializerLambda;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class ApiHolder {

    public static final ApiHolder instance = new ApiHolder();

    /**
     * Kotlin's lazy() is synchronized by default, so the initializer runs once, on the first
     * access to value.
     */
    public static final Lazy<BusinessHoursApi> service = LazyKt.lazy(new InitializerLambda(21));
}
