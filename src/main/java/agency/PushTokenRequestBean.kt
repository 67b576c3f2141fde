/*
 * Gson request body that carries a single push_token string.
 */
package agency

import com.google.gson.annotations.SerializedName

data class PushTokenRequestBean(
    @SerializedName("push_token")
    private val pushToken: String
)
