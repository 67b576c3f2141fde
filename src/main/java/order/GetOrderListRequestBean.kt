/*
 * Carries an order list request: the page and store code, a start and end time, and integer codes
 * for record type and time range. Gson sends them under the snake_case names.
 */
package order

import com.google.gson.annotations.SerializedName

data class GetOrderListRequestBean(
    @SerializedName("page")
    val page: Long,
    @SerializedName("store_code")
    val storeCode: String,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("trans_record_type")
    val transRecordType: Int,
    @SerializedName("time_range")
    val receiveRecordListTimeRangeType:Int
)
