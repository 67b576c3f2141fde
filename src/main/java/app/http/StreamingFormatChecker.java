/*
 * Watches frames passed to a detector and warns when frames with format -1 arrive at a sustained
 * rate. Arrival times are kept in a sliding window of five, and lastWarningTime rate-limits the
 * message. Callers must pass every frame through checkFrame for the timing to mean anything.
 */
package app.http;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import checks.ObjectEquality;

import image.InputFrame;

import logging.ErrorCode;

public final class StreamingFormatChecker {
    public final LinkedList<Long> recentFrameTimes = new LinkedList<>();
    /**
     * -1 marks that no warning has been logged yet, so the first qualifying window warns at once.
     */
    public long lastWarningTime = -1L;
    public static final ErrorCode LOGGER = new ErrorCode("StreamingFormatChecker", "");

    // Warns at most once every 5 seconds when 5 bitmap frames arrive within 5 seconds.
    public final void checkFrame(InputFrame frame) {
        // Frames of any other format return at once and leave the window untouched.
        if (frame.format != -1) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LinkedList<Long> linkedList = this.recentFrameTimes;
        linkedList.add(elapsedRealtime);
        // Dropping the oldest entry keeps the window at exactly five timestamps.
        if (linkedList.size() > 5) {
            linkedList.removeFirst();
        }
        if (linkedList.size() == 5) {
            Long l = (Long) linkedList.peekFirst();
            ObjectEquality.checkNotNull(l);
            long longValue = elapsedRealtime - ((Number) l).longValue();
            // Example: frames at 0, 1000, 2000, 3000 and 4000 ms span 4000 < 5000, so a warning
            // fires and lastWarningTime becomes 4000. A frame at 5000 spans 4000 too, but only
            // 1000 ms have passed since the warning, so nothing fires until 9000 or later.
            if (longValue < 5000 && (this.lastWarningTime == -1 || elapsedRealtime - this.lastWarningTime >= TimeUnit.SECONDS.toMillis(5L))) {
                this.lastWarningTime = elapsedRealtime;
                // Level 5 is Log.WARN; the message is skipped when warnings are disabled for the
                // tag.
                if (Log.isLoggable(LOGGER.tag, 5)) {
                    Log.w("StreamingFormatChecker", LOGGER.format("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
                }
            }
        }
    }
}
