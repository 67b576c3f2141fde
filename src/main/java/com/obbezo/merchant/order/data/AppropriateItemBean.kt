/*
 * Holds one appropriation record that Gson reads from snake_case keys. It is parcelable so it can
 * be passed between screens, and it formats its amount for display.
 */
package com.obbezo.merchant.order.data

import android.content.Context
import android.os.Parcelable
import com.obbezo.merchant.R
import kotlinx.parcelize.Parcelize
import order.AppropriationStatus
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.text.DecimalFormat

@Parcelize
data class AppropriateItemBean(
    @SerializedName("appropriation_no") val appropriationNo: String,
    @SerializedName("appropriation_status") val appropriationStatus: AppropriationStatus,
    @SerializedName("update_date") val updateDate: String,
    @SerializedName("real_appropriation_amount") val appropriationAmount: BigDecimal
): Parcelable {

    fun formatAmount(context: Context): String {
        // Groups digits and keeps at most two decimals without trailing zeros: 1234567.5 gives
        // "1,234,567.5" and 1000 gives "1,000". The separators follow the default locale.
        val df = DecimalFormat("#,###.##");
        val amountText = df.format(appropriationAmount)
        return context.getString(R.string.appropriate_amount, amountText)
    }
}
