package order

import com.google.gson.annotations.SerializedName

/**
 * 売上報告書発行リクエストデータクラス
 * 
 * @property requestNo 入金番号
 */
data class AppropriateReportRequestBean(
    @SerializedName("request_no")
    val requestNo: String,
)
