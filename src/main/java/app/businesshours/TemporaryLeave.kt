/*
 * One leave date with an all-day flag and a list of periods, under Gson's JSON names.
 */
package app.businesshours

import com.google.gson.annotations.SerializedName

data class TemporaryLeave(
    @SerializedName("date")
    val date: String,
    @SerializedName("all_day")
    val allDay: Boolean = false,
    @SerializedName("periods")
    val periods: MutableList<Period> = mutableListOf()
)
