/*
 * One server environment as parsed by Gson: an Environment value with its base URL and CDN URL,
 * compared by value across all three.
 */
package app.prefs

import com.google.gson.annotations.SerializedName

class ServerEnvInfo {
    @SerializedName("envType")
    lateinit var envType: Environment

    @SerializedName("baseUrl")
    lateinit var baseUrl: String

    @SerializedName("cdnUrl")
    lateinit var cdnUrl: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerEnvInfo) return false

        if (envType != other.envType) return false
        if (baseUrl != other.baseUrl) return false
        if (cdnUrl != other.cdnUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // All three fields are lateinit, so hashing or comparing an instance whose JSON lacked any
        // of them throws when the unset field is read.
        var result = envType.hashCode()
        result = 31 * result + baseUrl.hashCode()
        result = 31 * result + cdnUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "ServerEnvInfo(" +
                "envType=$envType, " +
                "baseUrl=$baseUrl, " +
                "cdnUrl=$cdnUrl)"
    }

}
