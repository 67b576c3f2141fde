/*
 * Transaction result made up of a trade number, an integer amount and a time. Gson maps it from
 * the JSON keys. Manual Parcelable code lets it travel in bundles, and writeToParcel and CREATOR
 * must read and write the fields in the same order.
 */
package com.obbezo.merchant.melnelia.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obbezo.merchant.R
import java.text.DecimalFormat

data class MelneLiaTransactionResponseBean(
    @SerializedName("trade_no") val tradeNumber: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("time") val time: String
) : Parcelable {
    /**
     * Order is tradeNumber, amount, time; createFromParcel reads them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tradeNumber)
        dest.writeInt(amount)
        dest.writeString(time)
    }

    override fun describeContents() = 0

    fun formatAmount(context: Context): String {
        // Amount is an Int, so no fraction digits ever appear: 1234567 becomes "1,234,567", which
        // is then placed into the R.string.dollar template.
        val formatter = DecimalFormat("#,###.##")
        val formattedAmount = formatter.format(amount)
        return context.getString(R.string.dollar, formattedAmount)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<MelneLiaTransactionResponseBean> {
                override fun createFromParcel(parcel: Parcel) =
                    MelneLiaTransactionResponseBean(
                        parcel.readString().orEmpty(),
                        parcel.readInt(),
                        parcel.readString().orEmpty(),
                    )

                override fun newArray(size: Int) = arrayOfNulls<MelneLiaTransactionResponseBean>(size)
            }
    }
}
