/*
 * Maps each ImageView.ScaleType ordinal to a case number from 1 to 8 for switching on scale types,
 * for example FIT_CENTER gives 4.
 */
package app.common;

import android.widget.ImageView;

public abstract class ScaleTypeSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;
    
    static {
        // Sized from the runtime's own value count, so any constant not listed below keeps 0 and
        // falls to a switch's default.
        final int[] $enumSwitchMapping$0 = new int[ImageView.ScaleType.values().length];
        // Each store sits in its own try so a constant absent at runtime, raising
        // NoSuchFieldError, leaves only its slot at 0.
        try {
            $enumSwitchMapping$0[ImageView.ScaleType.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[ImageView.ScaleType.FIT_START.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[ImageView.ScaleType.FIT_END.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[ImageView.ScaleType.FIT_XY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[ImageView.ScaleType.MATRIX.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = $enumSwitchMapping$0;
    }
}
