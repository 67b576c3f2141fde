/*
 * Gson request body that serializes to the JSON keys login_account and email.
 */
package agency

import com.google.gson.annotations.SerializedName

data class ForgetPasswordRequestBean(
    @SerializedName("login_account")
    private val loginAccount: String,
    @SerializedName("email")
    private val email: String,
)
