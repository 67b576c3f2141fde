/*
 * Wraps a single store code, serialized under the JSON key "store_code".
 */
package app.home.notify

import com.google.gson.annotations.SerializedName

data class StoreCodeBean(
    @SerializedName("store_code") val storeCode: String
)
