package order

import com.google.gson.annotations.SerializedName

/**
 * 入金リストページングソース用リクエストデータクラス
 * 
 * @property merchantCode 店舗ID
 * @property startTime 範囲開始時刻
 * @property endTime 範囲終了時刻
 * @property pageNumber ページ番号
 * @property appropriationStatus 入金種別
 *
 */
data class AppropriateListRequestBean(
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("merchant_code")
    val merchantCode: String,
    @SerializedName("appropriation_status")
    val appropriationStatus: Int,
    @SerializedName("page")
    val pageNumber: Int,
)
