/*
 * Holds the list of mail addresses serialized under the key send_req_mail_list. Equality and
 * hashing depend only on that list's contents.
 */
package app.capture

import com.google.gson.annotations.SerializedName

class CaptureReportSetting(
    mailList: ArrayList<String>
) {

    @SerializedName("send_req_mail_list")
    private val mailList: List<String> = mailList

    fun getMailList(): List<String> {
        return mailList
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptureReportSetting) return false
        if (mailList != other.mailList) return false
        return true
    }

    override fun hashCode(): Int {
        return mailList.hashCode()
    }

    override fun toString(): String {
        return "CaptureReportSettingBean(mailList=$mailList)"
    }
}
