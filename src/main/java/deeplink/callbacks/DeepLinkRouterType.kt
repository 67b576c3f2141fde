package deeplink.callbacks

/**
 * The pages a deep link can open. [type] is the link's host (custom scheme) or last path segment
 * (obbezo.com links); see findDeepLinkRouterType.
 */
enum class DeepLinkRouterType(val type: String) {
    UNKNOWN(""),
    OPEN("open"),
    OPEN_BROWSER("open_browser"),
    STORE_LAYOUT_IMAGE_PAGE("store_layout_image"),
    ORDER_DETAIL_PAGE("order_detail"),
    APPROPRIATION_DETAIL_PAGE("appropriation_detail"),
}
