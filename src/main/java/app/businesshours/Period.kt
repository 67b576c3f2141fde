package app.businesshours

/**
 * Both times default to empty strings, so an absent value is never null.
 */
data class Period(
    @t6.b("open")
    val open: String = "",
    @t6.b("close")
    val close: String = ""
)
