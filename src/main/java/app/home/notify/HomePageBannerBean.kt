/*
 * Banner content parsed from JSON, where the JSON "title" key fills message. processType is
 * non-null here, while url and the bottom-bar actions may be absent.
 */
package app.home.notify

import com.google.gson.annotations.SerializedName
import app.navigation.ShareAction
import app.prefs.ActionType

data class HomePageBannerBean(
    // 標題
    @SerializedName("title")
    val message: String,
    // 推送活動類型
    @SerializedName("process_type")
    val processType: ActionType,
    // 底部BA事件
    @SerializedName("navigation_bar_action")
    val navBarIntAction: List<ShareAction>?,
    // 連結路由或url
    @SerializedName("url")
    val url: String?
)
