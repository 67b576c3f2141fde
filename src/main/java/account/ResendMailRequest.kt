/*
 * Request body that Gson serializes with the single key user_id.
 */
package account

import com.google.gson.annotations.SerializedName

data class ResendMailRequest(
    @SerializedName("user_id")
    val userId: Int,
)
