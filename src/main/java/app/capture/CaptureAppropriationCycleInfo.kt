/*
 * Holds one capture cycle setting, read by Gson from snake_case JSON keys, and turns it into
 * localized display strings through the caller's Context. The lateinit fields have no constructor
 * or setter, so only reflective deserialization fills them. Reading any of them earlier throws,
 * and that covers every text method, equals, hashCode and toString. For WEEKLY and MONTHLY,
 * getCaptureCycleSummary calls getCycleIndexText to fill its format argument. Equality and hashing
 * cover all five fields.
 */
package app.capture

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.obbezo.merchant.R

class CaptureAppropriationCycleInfo {

    @SerializedName("brand_name")
    private lateinit var brandName: String

    @SerializedName("capture_status")
    private lateinit var captureStatus: CaptureStatus

    @SerializedName("capture_cycle")
    private lateinit var captureCycle: CaptureCycle

    /**
     * Meaning depends on captureCycle: the day number for MONTHLY, or 0 (Sunday) to 6 (Saturday)
     * for WEEKLY. Stays 0 when the JSON omits the key.
     */
    @SerializedName("capture_cycle_index")
    private var captureCycleIndex = 0

    /**
     * Inserted as the format argument of the pay cycle text.
     */
    @SerializedName("pay_cycle")
    private var payCycle = 0

    /**
     * Every CaptureCycle constant has its own label, so this when needs no else branch.
     */
    fun getCaptureCycleText(context: Context) = context.getString(
        when (captureCycle) {
            CaptureCycle.BY_FILE -> R.string.layout_appropriate_search_by_file
            CaptureCycle.EVERYDAY -> R.string.layout_appropriate_search_everyday
            CaptureCycle.EVERY_FIVE_DAYS -> R.string.layout_appropriate_search_every_five_days
            CaptureCycle.EVERY_TEN_DAYS -> R.string.layout_appropriate_search_every_ten_days
            CaptureCycle.WEEKLY -> R.string.layout_appropriate_search_weekly
            CaptureCycle.MONTHLY -> R.string.layout_appropriate_search_monthly
        }
    )

    /**
     * BY_FILE falls into else and yields an empty summary. MONTHLY and WEEKLY share a branch that
     * picks the matching format string and fills it with the index text.
     */
    fun getCaptureCycleSummary(context: Context) = when (captureCycle) {
        CaptureCycle.EVERYDAY -> context.getString(R.string.screen_capture_appropriate_capture_cycle_summary_everyday)
        CaptureCycle.MONTHLY, CaptureCycle.WEEKLY -> context.getString(
            if (captureCycle == CaptureCycle.MONTHLY) R.string.screen_capture_appropriate_capture_cycle_summary_monthly
            else R.string.screen_capture_appropriate_capture_cycle_summary_weekly,
            getCycleIndexText(context, captureCycle)
        )

        CaptureCycle.EVERY_FIVE_DAYS -> context.getString(R.string.screen_capture_appropriate_capture_cycle_summary_every_five_days)
        CaptureCycle.EVERY_TEN_DAYS -> context.getString(R.string.screen_capture_appropriate_capture_cycle_summary_every_ten_days)
        else -> ""
    }

    /**
     * For example, MONTHLY with index 15 gives "15", and WEEKLY with index 3 gives the Wednesday
     * label. For WEEKLY with index 7 or -1, the inner when gives null, so the elvis returns ""
     * from the whole function before getString runs. Any other cycle gives "".
     */
    fun getCycleIndexText(context: Context, cycle: CaptureCycle): String = when (cycle) {
        CaptureCycle.MONTHLY -> captureCycleIndex.toString()
        CaptureCycle.WEEKLY -> if (cycle == CaptureCycle.WEEKLY) {
            context.getString(
                when (captureCycleIndex) {
                    0 -> R.string.layout_appropriate_search_weekdays_sunday
                    1 -> R.string.layout_appropriate_search_weekdays_monday
                    2 -> R.string.layout_appropriate_search_weekdays_tuesday
                    3 -> R.string.layout_appropriate_search_weekdays_wednesday
                    4 -> R.string.layout_appropriate_search_weekdays_thursday
                    5 -> R.string.layout_appropriate_search_weekdays_friday
                    6 -> R.string.layout_appropriate_search_weekdays_saturday
                    else -> null
                } ?: return ""
            )
        } else ""

        else -> ""
    }

    /**
     * Any status other than ENABLE shows the disable label.
     */
    fun getCaptureStatusText(context: Context) =
        context.getString(if (captureStatus == CaptureStatus.ENABLE) R.string.layout_appropriate_toggle_enable else R.string.layout_appropriate_toggle_disable)

    fun getPayCycleText(context: Context) = context.getString(R.string.screen_capture_total_item_2, payCycle)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptureAppropriationCycleInfo) return false
        if (brandName != other.brandName) return false
        if (captureStatus != other.captureStatus) return false
        if (captureCycle != other.captureCycle) return false
        if (captureCycleIndex != other.captureCycleIndex) return false
        if (payCycle != other.payCycle) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31 in the same order as equals, so equal objects
        // hash alike.
        var result = brandName.hashCode()
        result = 31 * result + captureStatus.hashCode()
        result = 31 * result + captureCycle.hashCode()
        result = 31 * result + captureCycleIndex
        result = 31 * result + payCycle.hashCode()
        return result
    }

    override fun toString(): String {
        return "CaptureAppropriationCycleInfoBean(brandName=$brandName, captureStatus=$captureStatus, captureCycle=$captureCycle, captureCycleIndex=$captureCycleIndex, payCycle=$payCycle)"
    }
}
