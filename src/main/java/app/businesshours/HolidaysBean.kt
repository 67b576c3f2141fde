/*
 * Gson-mapped holiday settings: temporary leave entries, a national-holidays-off flag and a string
 * read from "other".
 */
package app.businesshours

import com.google.gson.annotations.SerializedName

data class HolidaysBean(
    @SerializedName("temporary_leave")
    val temporaryLeave: List<TemporaryLeave>,
    
    @SerializedName("national_holidays_off")
    val isNationalHolidaysOff: Boolean,
    
    @SerializedName("other")
    val other: String
)
