/*
 * Gson target for two key strings and a list of ServerEnvInfo entries, with value equality across
 * all three.
 */
package app.prefs

import com.google.gson.annotations.SerializedName

class NativeEnvResponse {
    @SerializedName("aesKey")
    lateinit var aesKey: String

    @SerializedName("webJsKey")
    lateinit var webJsKey: String

    @SerializedName("serverEnv")
    lateinit var serverEnv: List<ServerEnvInfo>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeEnvResponse) return false

        if (aesKey != other.aesKey) return false
        if (webJsKey != other.webJsKey) return false
        // List equality goes element by element in order, so it calls ServerEnvInfo.equals for
        // each pair, and the same entries in another order count as different.
        if (serverEnv != other.serverEnv) return false

        return true
    }

    override fun hashCode(): Int {
        var result = aesKey.hashCode()
        result = 31 * result + webJsKey.hashCode()
        result = 31 * result + serverEnv.hashCode()
        return result
    }

    override fun toString(): String {
        return "NativeEnvBean(aesKey=$aesKey, webJsKey=$webJsKey, serverEnv=$serverEnv)"
    }

}
