/*
 * Response parsed by Gson that exposes a mutable validate_token string.
 */
package agency

import com.google.gson.annotations.SerializedName

data class ValidatePasswordResponseBean(
    @SerializedName("validate_token")
    var validateToken: String,
)
