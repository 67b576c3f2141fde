package app.businesshours

import app.serialization.SerializedName

/**
 * All three fields are declared non-null, unlike the per-day fields of BusinessHoursBean.
 */
data class BusinessHoursInformationBean (
    @SerializedName("merchant_code")
    val merchantCode: String,
    @SerializedName("business_hours")
    val businessHoursBean: BusinessHoursBean,
    @SerializedName("holidays")
    val holidaysBean: HolidaysBean,
)
