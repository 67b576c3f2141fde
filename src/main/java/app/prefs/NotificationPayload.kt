/*
 * Describes what a notification should do: an action type plus an optional URL, deep link and list
 * of navigation bar actions, compared by value.
 */
package app.prefs

class NotificationPayload(
    val notificationAction: ActionType,
    val url: String?,
    val deepLink: String?,
    val navigationBarActions: java.util.ArrayList<*>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationPayload) return false

        if (notificationAction != other.notificationAction) return false
        if (url != other.url) return false
        if (deepLink != other.deepLink) return false
        // ArrayList equality compares elements pairwise in order, and two null lists count as
        // equal.
        if (navigationBarActions != other.navigationBarActions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = notificationAction.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (navigationBarActions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val processTypeStr = "\nprocess_type: $notificationAction"
        val urlStr = "\nurl: $url"
        val deepLinkStr = "\ndeep_link: $deepLink"
        val navigationBarActionStr = "\nnavigation_bar_action: $navigationBarActions"
        val line = "**********************************************"
        // Builds a block that starts with a line holding only a dot, then a row of asterisks, one
        // labelled line per field, and a closing row of asterisks.
        return ".\n$line$processTypeStr$urlStr$deepLinkStr$navigationBarActionStr\n$line"
    }

}
