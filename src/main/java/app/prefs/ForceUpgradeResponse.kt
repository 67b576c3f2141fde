/*
 * Gson-mapped reply that carries only a download URL; two instances are equal exactly when their
 * URLs are equal, and the hash code is the URL's own hash.
 */
package app.prefs

import com.google.gson.annotations.SerializedName

class ForceUpgradeResponse(
    @SerializedName("download_url")
    val downloadUrl: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForceUpgradeResponse) return false

        if (downloadUrl != other.downloadUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return downloadUrl.hashCode()
    }

    override fun toString(): String {
        return "ForceUpgradeResponseBean(downloadUrl=$downloadUrl)"
    }

}
