package app.businesshours

/**
 * periodsMap holds the day's periods by picker view id; its default is an empty map that keeps
 * insertion order.
 */
data class PeriodMapDay(
    val allDay: Boolean = false,
    val periodsMap: MutableMap<Int, Period> = linkedMapOf(),
)
