package app.message

import com.google.gson.annotations.SerializedName

/**
 * One tag type and its description, read from "type" and "description"; a type the app doesn't know
 * reads as null.
 */
data class TypeInfoBean(
    @SerializedName(value = "type")
    var type: MessageTagType?,

    @SerializedName(value = "description")
    var description: String
)
