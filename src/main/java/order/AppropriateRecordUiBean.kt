package order

/**
 * UI bean for appropriation records.
 */
data class AppropriateRecordUiBean(
    val recordStatus: AppropriationStatus,
    val timeOfYear:  Int,
    val timeOfMonth: Int,
)
