/*
 * Gson request body that sends the refresh_token string as its only key.
 */
package agency

import com.google.gson.annotations.SerializedName

data class RefreshAuthRequestBean(
    @SerializedName("refresh_token")
    private val refreshToken: String
)
