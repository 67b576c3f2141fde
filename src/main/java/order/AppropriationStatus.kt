/*
 * Enumerates appropriation kinds. Each kind carries the integer value sent in requests and the
 * name Gson uses for it in JSON. getDisplayString maps each kind to a string resource, and
 * listData fixes the order in which the kinds are offered.
 */
package order

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.obbezo.merchant.R

/**
 * 入金種別
 * 
 * All 全種別
 * APPROPRIATE_PENDING 入金申請中
 * APPROPRIATED 入金成功
 * APPROPRIATE_REFUND 入金返還
 */
enum class AppropriationStatus(val value: Int) {
    @SerializedName("0")
    All(0),
    @SerializedName("1")
    APPROPRIATE_PENDING(1),
    @SerializedName("2")
    APPROPRIATED(2),
    @SerializedName("3")
    APPROPRIATE_REFUND(3);

    fun getDisplayString(context: Context): String {
        val resId = when (this) {
            APPROPRIATE_PENDING -> R.string.appropriate_pending
            APPROPRIATED -> R.string.appropriated
            APPROPRIATE_REFUND -> R.string.appropriate_refund
            else -> 0
        }
        
        // All has no label, so resId stays 0 and an empty string is returned.
        return if (resId > 0) {
            context.getString(resId)
        } else {
            ""
        }
    }

    /**
     * listData puts All first, followed by the three specific kinds in value order.
     */
    companion object {
        /**
         * 入金種別リスト
         */
        val listData = listOf(
            All,
            APPROPRIATE_PENDING,
            APPROPRIATED,
            APPROPRIATE_REFUND
        )
    }
}
