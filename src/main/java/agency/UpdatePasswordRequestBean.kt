/*
 * Gson request body with validate_token, new_password and a continue flag; Gson reads fields by
 * reflection, so private vals are still serialized.
 */
package agency

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequestBean(
    @SerializedName("validate_token")
    private val validateToken: String,
    @SerializedName("new_password")
    private val newPassword: String,
    @SerializedName("continue")
    private val isContinue: Boolean,
)
