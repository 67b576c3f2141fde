package app.capture

import com.google.gson.annotations.SerializedName

/** Whether automatic capture is switched on (capture_status). */
enum class CaptureStatus {
    @SerializedName("1")
    ENABLE,
    @SerializedName("0")
    DISABLE
}
