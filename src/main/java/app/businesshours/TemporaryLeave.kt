package app.businesshours

/**
 * date is the only field without a default, so it is required.
 */
data class TemporaryLeave(
    @t6.b("date")
    val date: String,
    @t6.b("all_day")
    val allDay: Boolean = false,
    @t6.b("periods")
    val periods: MutableList<Period> = mutableListOf()
)
