package app.analytics

/**
 * Repository holding the one service its view model calls (e.g. MerchantService for login and
 * password requests).
 */
class ServiceAdapter<T>(val service: T) {
    /** The same service, as the launch's config job reads it. */
    val instance: Any? get() = service
}
