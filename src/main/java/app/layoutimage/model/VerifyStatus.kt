package app.layoutimage.model

import com.google.gson.annotations.SerializedName

/**
 * Review state of a store's layout images, as sent in verify_status.
 */
enum class VerifyStatus {
    @SerializedName("0")
    INITIAL,

    @SerializedName("1")
    PENDING,

    @SerializedName("2")
    APPROVED,

    @SerializedName("3")
    REJECTED
}
