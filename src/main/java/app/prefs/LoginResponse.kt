/*
 * Token pair that Gson fills in from access_token and refresh_token, compared by value.
 */
package app.prefs

import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("access_token")
    lateinit var accessToken: String

    @SerializedName("refresh_token")
    lateinit var refreshToken: String

    /**
     * Both lateinit fields must be set before equals, hashCode or toString runs, since reading an
     * unset one throws UninitializedPropertyAccessException.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResponse) return false

        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoginResponseBean(accessToken=$accessToken, refreshToken=$refreshToken)"
    }

}
