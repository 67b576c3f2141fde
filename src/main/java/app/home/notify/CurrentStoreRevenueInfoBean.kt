package app.home.notify

import com.google.gson.annotations.SerializedName
import android.content.Context
import java.math.BigDecimal
import java.text.DecimalFormat

data class CurrentStoreRevenueInfoBean(
    @SerializedName("day_revenue")
    private val dayRevenue: BigDecimal,
) {
    /**
     * The pattern groups thousands and keeps at most two decimals, so 1234.567 gives 1,234.57 in a
     * US locale.
     */
    fun getDayRevenueText(context: Context) = context.getString(
        2131951842,
        DecimalFormat("#,###.##").format(dayRevenue)
    )
}
