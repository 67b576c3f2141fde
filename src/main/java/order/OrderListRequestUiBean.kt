/*
 * Holds the time window, record type code and time range code chosen for listing orders,
 * serialized by Gson under the annotated keys.
 */
package order

import com.google.gson.annotations.SerializedName

data class OrderListRequestUiBean(
    @SerializedName("start_time")
    val startTime: String,

    @SerializedName("end_time")
    val endTime: String,

    @SerializedName("trans_record_type")
    val transRecordType: Int,

    @SerializedName("time_range")
    val receiveRecordListTimeRangeType: Int
) {
    override fun toString(): String {
        // Uses the Kotlin property names, not the serialized keys.
        return "OrderListRequestUiBean(startTime=$startTime, endTime=$endTime, transRecordType=$transRecordType, receiveRecordListTimeRangeType=$receiveRecordListTimeRangeType)"
    }
}
