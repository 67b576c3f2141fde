package order

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.obbezo.merchant.R
import com.obbezo.merchant.order.data.CaptureItemBean
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 入金詳細データクラス
 *
 * @property appropriationNo 入金番号
 * @property totalAppropriationAmount 入金総金額
 * @property realAppropriationAmount 入金金額
 * @property remitFee 振込手数料
 * @property captureList 注文リスト
 */
data class AppropriateDetailBean(
    @SerializedName("appropriation_no")
    val appropriationNo: String,
    @SerializedName("remit_fee")
    val remitFee: BigDecimal,
    @SerializedName("capture_list")
    val captureList: List<CaptureItemBean>,
    @SerializedName("total_appropriation_amount")
    val totalAppropriationAmount:BigDecimal,
    @SerializedName("real_appropriation_amount")
    val realAppropriationAmount:BigDecimal
) {
    /**
     * 入金総金額表示のフォーマット
     * UI表示向けの文字列へ整形する。
     * @param context Context
     * @return 整形された文字列
     */
    fun formatTotalAmount(context: Context): String {
        // Groups digits by three and shows at most two decimals with no trailing zeros, for
        // example 1234567.50 gives "1,234,567.5" and 1000 gives "1,000".
        val format = DecimalFormat("#,###.##")
        // Extra decimals round half-even, so 2.345 gives "2.34". Separators follow the default
        // locale.
        val fmtAmount = format.format(totalAppropriationAmount)
        return context.getString(R.string.appropriate_detail_total_amount, fmtAmount)
    }

    /**
     * 入金金額表示のフォーマット
     * UI表示向けの文字列へ整形する。
     * @param context Context
     * @return 整形された文字列
     */
    fun formatRealAmount(context: Context): String {
        // Same pattern as the total amount, so both amounts line up.
        val format = DecimalFormat("#,###.##")
        val fmtAmount = format.format(realAppropriationAmount)
        return context.getString(R.string.appropriate_detail_real_amount, fmtAmount)
    }

    /**
     * 振込手数料表示のフォーマット
     * UI表示向けの文字列へ整形する。
     * @param context Context
     * @return 整形された文字列
     */
    fun formatRemitFee(context: Context): String {
        // Same pattern as the other amounts. A zero fee shows as "0".
        val format = DecimalFormat("#,###.##")
        val fmtAmount = format.format(remitFee)
        return context.getString(R.string.appropriate_detail_remit, fmtAmount)
    }
}
