/*
 * Gson-mapped day entry whose defaults are allDay true and an empty period list.
 */
package app.businesshours

import com.google.gson.annotations.SerializedName

data class Day(
    @SerializedName("all_day")
    val allDay: Boolean = true,
    
    @SerializedName("periods")
    val periods: List<Period> = mutableListOf()
)
