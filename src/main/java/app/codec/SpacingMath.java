/*
 * Float helpers that place count items from a start value, using either a spacing or a size.
 */
package app.codec;

public abstract class SpacingMath {
    public static float totalExtent(float start, float spacing, int count) {
        // Example: start 10, spacing 4, count 3 gives 2*4+10 = 18; any count of 0 or less clamps
        // the gap count to 0 and returns start.
        return ((Math.max(0, count - 1) * spacing) + start);
    }

    public static float centerOffset(float start, float size, int count) {
        return count > 0 ? (size / 2.0F) + start : start;
    }

    public static float centerOffsetWithExtent(float fallback, float start, float size, int count) {
        // Same as centerOffset, except that a count of 0 or less returns fallback instead of
        // start.
        return count > 0 ? (size / 2.0F) + start : fallback;
    }
}
