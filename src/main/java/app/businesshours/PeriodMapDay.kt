package app.businesshours

/**
 * periodsMap is untyped; its default is an empty map that keeps insertion order.
 */
data class PeriodMapDay(
    val allDay: Boolean = false,
    val periodsMap: Map<*, *> = linkedMapOf<Any?, Any?>(),
)
