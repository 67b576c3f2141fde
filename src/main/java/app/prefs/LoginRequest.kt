/*
 * Login body that Gson serialises with the keys login_account and password; equality and hashing
 * cover both strings, combined as 31 times the account hash plus the password hash.
 */
package app.prefs

import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName("login_account")
    val loginAccount: String,
    @SerializedName("password")
    val password: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginRequest) return false

        if (loginAccount != other.loginAccount) return false
        if (password != other.password) return false

        return true
    }

    override fun hashCode(): Int {
        var result = loginAccount.hashCode()
        // For example, an account hash of 1 and a password hash of 2 give 31 * 1 + 2 = 33.
        result = 31 * result + password.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoginRequestBean(loginAccount=$loginAccount, password=$password)"
    }

}
