package app.layoutimage.model

import com.google.gson.annotations.SerializedName

/**
 * Change state of one layout image file; value is the code sent as file_status.
 */
enum class FileStatus(val value: Int) {
    @SerializedName("0")
    NO_CHANGE(0),

    @SerializedName("1")
    CREATED(1),

    @SerializedName("2")
    DELETED(2)
}
