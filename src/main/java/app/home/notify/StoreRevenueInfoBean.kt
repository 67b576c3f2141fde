/*
 * Holds the store's four revenue figures read by Gson from day_revenue, yesterday_revenue,
 * month_revenue and last_month_revenue, and turns each one into display text through a Context
 * string resource. Equality, hashing and toString are written by hand over the same four fields,
 * so two instances are equal only when every figure matches.
 */
package app.home.notify

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.obbezo.merchant.R
import java.math.BigDecimal
import java.text.DecimalFormat

class StoreRevenueInfoBean(
    /** 今日營業額 */
    @SerializedName("day_revenue")
    val dayRevenue: BigDecimal,
    /** 昨日營業額 */
    @SerializedName("yesterday_revenue")
    val yesterdayRevenue: BigDecimal,
    /** 本月營業額 */
    @SerializedName("month_revenue")
    val currentMonthRevenue: BigDecimal,
    /** 上月營業額 */
    @SerializedName("last_month_revenue")
    val previousMonthRevenue: BigDecimal
) {

    /**
     * 本月營業額
     */
    fun formatCurrentMonthRevenue(context: Context): String = context.getString(
        R.string.home_month_revenue,
        DecimalFormat("#,###.##").format(currentMonthRevenue)
    )

    /**
     * 今日營業額
     */
    fun formatDayRevenue(context: Context): String = context.getString(
        R.string.home_month_revenue,
        DecimalFormat("#,###.##").format(dayRevenue)
    )

    /**
     *　上個月營業額
     */
    fun formatPreviousMonthRevenue(context: Context): String = context.getString(
        R.string.home_month_revenue,
        DecimalFormat("#,###.##").format(previousMonthRevenue)
    )

    /**
     *　昨日營業額
     */
    fun formatYesterdayRevenue(context: Context): String = context.getString(
        R.string.home_month_revenue,
        DecimalFormat("#,###.##").format(yesterdayRevenue)
    )

    /**
     * BigDecimal.equals also compares scale, so 1.0 in one bean and 1.00 in the same field of
     * another makes the two beans unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreRevenueInfoBean) return false
        if (dayRevenue != other.dayRevenue) return false
        if (yesterdayRevenue != other.yesterdayRevenue) return false
        if (currentMonthRevenue != other.currentMonthRevenue) return false
        if (previousMonthRevenue != other.previousMonthRevenue) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dayRevenue.hashCode()
        result = 31 * result + yesterdayRevenue.hashCode()
        result = 31 * result + currentMonthRevenue.hashCode()
        result = 31 * result + previousMonthRevenue.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoreRevenueInfoBean(dayRevenue=$dayRevenue, yesterdayRevenue=$yesterdayRevenue, currentMonthRevenue=$currentMonthRevenue, previousMonthRevenue=$previousMonthRevenue)"
    }
}
