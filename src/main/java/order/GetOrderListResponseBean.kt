/*
 * Holds one order list response: the server's actual end time and the orders returned.
 */
package order

import com.google.gson.annotations.SerializedName

data class GetOrderListResponseBean(
    @SerializedName("actual_end_time")
    val actualEndTime:String,
    @SerializedName("receive_record_list")
    val receiveRecordList:List<OrderBean>
)
