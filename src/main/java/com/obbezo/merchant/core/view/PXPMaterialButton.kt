/*
 * A MaterialButton subclass whose constructors only route to the three-argument superclass
 * constructor, passing 0 as the style attribute when none is given.
 */
package com.obbezo.merchant.core.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class PXPMaterialButton :MaterialButton{
    constructor(context: Context) : this(context, null)
    constructor(context: Context,  attr: AttributeSet? = null) : this(context,  attr,0)
    constructor(context: Context, set: AttributeSet?,  attr :Int) : super(context, set, attr)
}
