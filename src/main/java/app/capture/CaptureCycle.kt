/*
 * Gson reads capture_cycle as a digit string from "0" to "5" and maps it onto one of these six
 * constants through the SerializedName values.
 */
package app.capture

import com.google.gson.annotations.SerializedName

/** How often captured payments are appropriated (capture_cycle). */
enum class CaptureCycle {
    @SerializedName("0")
    BY_FILE,
    @SerializedName("1")
    EVERYDAY,
    @SerializedName("2")
    EVERY_FIVE_DAYS,
    @SerializedName("3")
    EVERY_TEN_DAYS,
    @SerializedName("4")
    WEEKLY,
    @SerializedName("5")
    MONTHLY
}
