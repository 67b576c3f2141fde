/*
 * Deserialized revenue for the current day, formatted for display as grouped dollar text.
 */
package app.home.notify

import com.google.gson.annotations.SerializedName
import android.content.Context
import java.math.BigDecimal
import java.text.DecimalFormat
import com.obbezo.merchant.R

data class CurrentStoreRevenueInfoBean(
    @SerializedName("day_revenue")
    private val dayRevenue: BigDecimal,
) {
    /**
     * The pattern groups thousands and keeps at most two decimals, so 1234.5 gives "1,234.5" and
     * 1000 gives "1,000".
     */
    fun getDayRevenueText(context: Context) = context.getString(
        R.string.amount_dollar,
        DecimalFormat("#,###.##").format(dayRevenue)
    )
}
