package app.home.notify

import app.navigation.ShareAction
import app.prefs.ActionType

/**
 * The JSON key title fills message. Only url and navigation actions may be null.
 */
data class HomePageBannerBean(
    // 標題
    @t6.b("title")
    val message: String,
    // 推送活動類型
    @t6.b("process_type")
    val processType: ActionType,
    // 底部BA事件
    @t6.b("navigation_bar_action")
    val navBarIntAction: List<ShareAction>?,
    // 連結路由或url
    @t6.b("url")
    val url: String?
)
