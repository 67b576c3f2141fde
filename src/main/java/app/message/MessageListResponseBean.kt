/*
 * Response for one message page; missing fields default to an empty list and id zero, and paging
 * treats the empty list as the end.
 */
package app.message

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class MessageListResponseBean(
    @SerializedName("message_list")
    val messageList: List<MessageInfoBean> = arrayListOf(),

    @SerializedName("last_message_id")
    val lastMessageId: BigInteger = BigInteger.ZERO
) {
    constructor() : this(arrayListOf())
}
