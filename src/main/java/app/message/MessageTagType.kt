package app.message

import com.google.gson.annotations.SerializedName

/** Message box tag; [value] is the number the server uses in "tag_type". */
enum class MessageTagType(val value: Int) {
    @SerializedName("0")
    ALL(0),

    @SerializedName("1")
    NORMAL(1),

    @SerializedName("2")
    SYSTEM(2),

    @SerializedName("3")
    APPROPRIATION(3),

    @SerializedName("4")
    EVENT(4)
}
