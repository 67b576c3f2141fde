package com.obbezo.merchant.core.view.scanner

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The layer over the camera preview that scan results are reported against; [layoutChanged] is
 * set when the layer was laid out again.
 */
class GraphicOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var layoutChanged = false
}
