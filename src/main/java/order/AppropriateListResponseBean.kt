package order

import com.google.gson.annotations.SerializedName
import com.obbezo.merchant.order.data.AppropriateItemBean

/**
 * 入金リストページングソース用レスポンスデータクラス
 * 
 * @property realEndTime 実際の範囲終了時刻
 * @property appropriationList 入金リスト
 */
data class AppropriateListResponseBean(
    @SerializedName("real_end_time")
    val realEndTime: String,
    @SerializedName("list")
    val appropriationList: List<AppropriateItemBean>,
)
