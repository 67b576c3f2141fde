/*
 * Gson-mapped reply to a version check: a domain, an update type, and an optional download URL,
 * notice text and info URL, with value equality over all five fields.
 */
package app.prefs

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that uses
 * them, which gives an empty domain and NO_UPDATE when the object is built without arguments.
 */
class VersionInfoResponse(
    @SerializedName("domain")
    val domain : String = "",
    @SerializedName("app_update_type")
    val appUpdateType: UpdateType = UpdateType.NO_UPDATE,
    @SerializedName("download_url")
    val downloadUrl : String? = null,
    @SerializedName("notify_message")
    val notifyMessage: String? = null,
    @SerializedName("twqr_info_url")
    val twqrInfoUrl: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VersionInfoResponse) return false

        if (domain != other.domain) return false
        if (appUpdateType != other.appUpdateType) return false
        if (downloadUrl != other.downloadUrl) return false
        if (notifyMessage != other.notifyMessage) return false
        if (twqrInfoUrl != other.twqrInfoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = domain.hashCode()
        result = 31 * result + appUpdateType.hashCode()
        // Each nullable field adds 0 when null, so two instances whose three optional fields are
        // all null differ in hash only through domain and update type.
        result = 31 * result + (downloadUrl?.hashCode() ?: 0)
        result = 31 * result + (notifyMessage?.hashCode() ?: 0)
        result = 31 * result + (twqrInfoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VersionInfoResponseBean(" +
                "domain=$domain, " +
                "appUpdateType=$appUpdateType, " +
                "downloadUrl=$downloadUrl, " +
                "notifyMessage=$notifyMessage, " +
                "twqrInfoUrl=$twqrInfoUrl)"
    }

}
