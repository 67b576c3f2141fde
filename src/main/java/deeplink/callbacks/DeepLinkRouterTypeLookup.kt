/*
 * Returns the first router type whose type equals the string; otherwise returns UNKNOWN.
 */
package deeplink.callbacks

public fun findDeepLinkRouterType(type: String): DeepLinkRouterType = try {
    DeepLinkRouterType.values().find { it.type == type }
        ?: DeepLinkRouterType.UNKNOWN
} catch (e: Exception) {
    DeepLinkRouterType.UNKNOWN
}
