/*
 * Bundles a layout, a button and a PXPItemSwitch so they can be passed around as one value.
 */
package app.businesshours

import android.view.ViewGroup
import android.widget.Button

import com.obbezo.merchant.core.ui.PXPItemSwitch

data class DayComponents(
    val layout: ViewGroup,
    val button: Button,
    val `switch`: PXPItemSwitch
)
