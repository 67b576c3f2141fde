/*
 * Holds one message as Gson reads it from JSON, with its tag type, action type, links and
 * navigation-bar actions, and turns the tag type into a display label taken from string resources.
 */
package app.message

import android.content.Context
import app.navigation.ShareAction
import app.prefs.ActionType
import com.google.gson.annotations.SerializedName
import com.obbezo.merchant.R

data class MessageInfoBean(
    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("title")
    var title: String,

    @SerializedName("content")
    var content: String,

    @SerializedName("time")
    var `time`: String,

    @SerializedName("tag_type")
    var type: MessageTagType?,

    @SerializedName("process_type")
    var processType: ActionType,

    @SerializedName("url")
    var url: String,

    @SerializedName("deep_link")
    var deepLink: String,

    @SerializedName("navigation_bar_action")
    var navBarAction: List<ShareAction>
) {
    fun getTagTypeLabel(context: Context): String {
        // Each known tag type maps to its string resource; a null type, or any other value, falls
        // to -1, which returns the literal fallback label instead of a resource lookup.
        val resId: Int = when (type) {
            MessageTagType.ALL -> R.string.message_type_all
            MessageTagType.NORMAL -> R.string.message_type_normal
            MessageTagType.SYSTEM -> R.string.message_type_system
            MessageTagType.APPROPRIATION -> R.string.message_type_appropriation
            MessageTagType.EVENT -> R.string.message_type_event
            else -> -1
        }
        return if (resId > -1) context.getString(resId) else "??"
    }
}
