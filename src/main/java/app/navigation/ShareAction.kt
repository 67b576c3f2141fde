package app.navigation

import com.google.gson.annotations.SerializedName

/**
 * The toolbar actions of a web page. Servers send them as numbers, in lists ("1,4") or as JSON
 * arrays.
 */
enum class ShareAction(val value: Int) {
    @SerializedName("1")
    BACK(1),
    @SerializedName("2")
    SHARE(2),
    @SerializedName("3")
    CLOSE(3),
    @SerializedName("4")
    REFRESH(4);

    companion object {
        /**
         * Reads every number in the text, in order; numbers that match no action are skipped.
         */
        fun parse(actions: String): ArrayList<ShareAction> {
            val result = ArrayList<ShareAction>()
            Regex("\\d+").findAll(actions).forEach { match ->
                values().find { it.value == match.value.toInt() }?.let { result.add(it) }
            }
            return result
        }
    }
}
