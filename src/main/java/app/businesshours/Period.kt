/*
 * One period's open and close strings, named the same in JSON.
 */
package app.businesshours

import com.google.gson.annotations.SerializedName

data class Period(
    @SerializedName("open")
    val open: String = "",
    @SerializedName("close")
    val close: String = ""
)
