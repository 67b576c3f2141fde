/*
 * Gson request body that sends only the password string, under the key password.
 */
package agency

import com.google.gson.annotations.SerializedName

data class ValidatePasswordRequestBean(
    @SerializedName("password")
    private val password: String,
)
