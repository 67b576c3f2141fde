/*
 * Request body for one message page: the tag type values to fetch and the last message id already
 * seen.
 */
package app.message

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class MessageListRequestBean(
    @SerializedName("tag_type")
    val tagRequestTypes: List<Int>,

    @SerializedName("last_message_id")
    val lastMessageId: BigInteger
) {
    constructor() : this(arrayListOf(), BigInteger.ZERO)
}
