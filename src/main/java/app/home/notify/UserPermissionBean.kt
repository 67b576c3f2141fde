/*
 * Describes one page permission entry from JSON, with the id field read into an AppPageEvent plus
 * Chinese and English names and an enable flag. Equality covers all four fields, so entries that
 * differ only in a name or the flag are distinct.
 */
package app.home.notify

import com.google.gson.annotations.SerializedName

class UserPermissionBean(
    /** ID */
    @SerializedName("id")
    val pageType: AppPageEvent,
    /** 中文名稱 */
    @SerializedName("ch_name")
    val chName: String,
    /** 英文名稱 */
    @SerializedName("en_name")
    val enName: String,
    /** 是否開啟 */
    @SerializedName("enable")
    val isEnabled: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserPermissionBean) return false
        if (pageType != other.pageType) return false
        if (chName != other.chName) return false
        if (enName != other.enName) return false
        if (isEnabled != other.isEnabled) return false
        return true
    }

    /**
     * Combines the four field hashes with the usual multiplier 31, in the same order that equals
     * checks them.
     */
    override fun hashCode(): Int {
        var result = pageType.hashCode()
        result = 31 * result + chName.hashCode()
        result = 31 * result + enName.hashCode()
        result = 31 * result + isEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserPermissionBean(pageType=$pageType, chName=$chName, enName=$enName, enabled=$isEnabled)"
    }
}
