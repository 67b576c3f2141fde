/*
 * Response parsed by Gson into mutable access_token and refresh_token strings.
 */
package agency

import com.google.gson.annotations.SerializedName

data class RefreshAuthResponseBean(
    @SerializedName("access_token")
    var accessToken: String,
    @SerializedName("refresh_token")
    var refreshToken: String,
)
