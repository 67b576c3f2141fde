package app.capture

/** Whether automatic capture is switched on (capture_status). */
enum class CaptureStatus {
    ENABLE,
    DISABLE
}
