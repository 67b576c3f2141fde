/*
 * Request body listing the wanted banner types as integers, for one store code.
 */
package app.home.notify

import com.google.gson.annotations.SerializedName

data class HomePageBannerRequestBean(
    // 列表包含的類型
    @SerializedName("types")
    val types: List<Int>,
    @SerializedName("store_code")
    val storeCode: String,
)
