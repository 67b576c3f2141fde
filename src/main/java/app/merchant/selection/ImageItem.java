/*
 * Image entry exposing its bitmap, its display name and a boxed selected flag.
 */
package app.merchant.selection;

import android.graphics.Bitmap;

public interface ImageItem {
    Bitmap getBitmap();

    String getName();

    Boolean isSelected();
}
