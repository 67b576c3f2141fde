/*
 * Gson-mapped record that ties a merchant code to its weekly hours and holiday settings.
 */
package app.businesshours

import com.google.gson.annotations.SerializedName

data class BusinessHoursInformation (
    @SerializedName("merchant_code")
    val merchantCode: String,
    @SerializedName("business_hours")
    val businessHours: BusinessHoursBean,
    @SerializedName("holidays")
    val holidays: HolidaysBean,
)
