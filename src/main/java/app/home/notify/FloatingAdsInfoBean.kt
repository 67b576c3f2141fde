/*
 * Describes a floating ad parsed from JSON: a flag for whether an event exists, plus an optional
 * title, image, action type, link and bottom-bar actions. Every field except hasEvent is nullable,
 * so callers must handle each one being absent.
 */
package app.home.notify

import com.google.gson.annotations.SerializedName
import app.navigation.ShareAction
import app.prefs.ActionType

data class FloatingAdsInfoBean(
    // 是否有推送活動
    @SerializedName("has_event")
    val hasEvent: Boolean,
    // 標題
    @SerializedName("title")
    val title: String?,
    // 圖片連結
    @SerializedName("image_url")
    val imageUrl: String?,
    // 推送活動類型
    @SerializedName("process_type")
    val processType: ActionType?,
    // 連結路由
    @SerializedName("url")
    val linkUrl: String?,
    // 底部BA事件
    @SerializedName("navigation_bar_action")
    val navBarAction: List<ShareAction>?,
)
