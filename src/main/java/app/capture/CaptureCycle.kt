package app.capture

/** How often captured payments are appropriated (capture_cycle). */
enum class CaptureCycle {
    BY_FILE,
    EVERYDAY,
    EVERY_FIVE_DAYS,
    EVERY_TEN_DAYS,
    WEEKLY,
    MONTHLY
}
