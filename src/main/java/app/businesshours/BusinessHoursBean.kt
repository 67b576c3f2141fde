/*
 * Gson-mapped weekly hours with one optional Day per weekday, each read from its lowercase
 * day-name key and left null when absent.
 */
package app.businesshours

import com.google.gson.annotations.SerializedName

data class BusinessHoursBean(
    @SerializedName("monday")
    val monday: Day? = null,
    
    @SerializedName("tuesday")
    val tuesday: Day? = null,
    
    @SerializedName("wednesday")
    val wednesday: Day? = null,
    
    @SerializedName("thursday")
    val thursday: Day? = null,
    
    @SerializedName("friday")
    val friday: Day? = null,
    
    @SerializedName("saturday")
    val saturday: Day? = null,
    
    @SerializedName("sunday")
    val sunday: Day? = null
) {
    /**
     * Returns the field for the given weekday, which is null when that day was absent or null in
     * the parsed JSON.
     */
    fun getDayHours(weekDay: WeekDay): Day? = when (weekDay) {
        WeekDay.MONDAY -> monday
        WeekDay.TUESDAY -> tuesday
        WeekDay.WEDNESDAY -> wednesday
        WeekDay.THURSDAY -> thursday
        WeekDay.FRIDAY -> friday
        WeekDay.SATURDAY -> saturday
        WeekDay.SUNDAY -> sunday
    }
}
