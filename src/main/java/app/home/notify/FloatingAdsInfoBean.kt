package app.home.notify

import app.navigation.ShareAction
import app.prefs.ActionType

/**
 * Only hasEvent is non-null. Check every other field before showing the ad.
 */
data class FloatingAdsInfoBean(
    // 是否有推送活動
    @t6.b("has_event")
    val hasEvent: Boolean,
    // 標題
    @t6.b("title")
    val title: String?,
    // 圖片連結
    @t6.b("image_url")
    val imageUrl: String?,
    // 推送活動類型
    @t6.b("process_type")
    val processType: ActionType?,
    // 連結路由
    @t6.b("url")
    val linkUrl: String?,
    // 底部BA事件
    @t6.b("navigation_bar_action")
    val navBarAction: List<ShareAction>?,
)
