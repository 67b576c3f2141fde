/*
 * Wraps the list of tag types read from "tag_type", empty when absent.
 */
package app.message

import com.google.gson.annotations.SerializedName

data class TagTypeBean(
    @SerializedName(value = "tag_type")
    val tagInfoList: List<TypeInfoBean> = arrayListOf()
) {
    constructor() : this(arrayListOf())
}
