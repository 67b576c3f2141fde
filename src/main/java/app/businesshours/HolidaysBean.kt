package app.businesshours

import app.serialization.SerializedName

/**
 * temporaryLeave may be empty but never null. All three keys are required.
 */
data class HolidaysBean(
    @SerializedName("temporary_leave")
    val temporaryLeave: List<TemporaryLeave>,
    
    @SerializedName("national_holidays_off")
    val nationalHolidaysOff: Boolean,
    
    @SerializedName("other")
    val other: String
)
