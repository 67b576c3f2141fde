/*
 * A white app bar driven by ToolBarState snapshots. setToolBarStatus applies visibility,
 * elevation, navigation icon, title style, colors and title in that order, then stores the state.
 * The stored state lets the next call animate the icon when its type changes. addActions places
 * extra views in a right-aligned row created on first use.
 */
package com.obbezo.merchant.core.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.bumptech.glide.dpToPx
import com.google.android.material.appbar.MaterialToolbar
import com.obbezo.merchant.R

class PXPToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialToolbar(context, attrs, defStyleAttr) {

    var actionContainer: LinearLayout? = null
    private var currentState: ToolBarState? = null

    init {
        setBackgroundColor(Color.WHITE)
        // Tints a navigation icon that was already supplied through XML.
        navigationIcon?.let { drawable ->
            drawable.setTint(ContextCompat.getColor(context, R.color.colorText))
        }
    }

    fun addActions(vararg actions: View) {
        // The container is created and added once; later calls append to the same row, so actions
        // pile up in call order.
        if (actionContainer == null) {
            actionContainer = LinearLayout(context).apply {
                layoutParams = Toolbar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END
                }
                orientation = LinearLayout.HORIZONTAL
                setVerticalGravity(Gravity.CENTER_VERTICAL)
            }

            addView(actionContainer)
        }

        actions.forEach { actionContainer?.addView(it) }
    }

    enum class ToolbarIconType(val type: String) {
        ACTION_CLOSE("close"),
        ACTION_BACK("back"),
        ACTION_EMPTY("empty");

        companion object {
            @JvmStatic
            fun fromString(name: String) = entries.find { it.type == name }
        }
    }

    fun applyColorScheme(state: ToolBarState) {
        // There are three schemes: "yellow", "lightGray", and a white scheme for every other theme
        // string.
        val isYellow = state.theme == "yellow"
        val topSpacing = state.topSpacing

        if (isYellow) {
            navigationIcon?.setTint(ContextCompat.getColor(context, R.color.pro_color))
            setBackgroundColor(ContextCompat.getColor(context, R.color.pro_yellow))
            setTitleTextColor(Color.BLACK)
            topSpacing?.setBackgroundColor(ContextCompat.getColor(context, R.color.pro_yellow))
            // Returns early so the lightGray and default branches cannot override the yellow
            // colors.
            return
        }

        if (state.theme == "lightGray") {
            navigationIcon?.setTint(ContextCompat.getColor(context, R.color.colorText))
            setBackgroundColor(ContextCompat.getColor(context, R.color.pro_lightGray))
            setTitleTextColor(ContextCompat.getColor(context, R.color.pro_color))
            topSpacing?.setBackgroundColor(ContextCompat.getColor(context, R.color.pro_lightGray))
        } else { // Default is BLUE
            navigationIcon?.setTint(ContextCompat.getColor(context, R.color.colorText))
            setBackgroundColor(Color.WHITE)
            setTitleTextColor(ContextCompat.getColor(context, R.color.pro_color))
            topSpacing?.setBackgroundColor(Color.WHITE)
        }
    }

    fun applyNavigationIcon(state: ToolBarState) {
        val cState = currentState
        val newTheme = state.theme
        val newIconType = state.leftIconType

        // The icon animates only when a previous state exists, the icon type has changed and the
        // new type is not empty. For example, BACK then CLOSE with theme "blue" plays
        // ic_animation_close2, while the very first call sets a static icon.
        if (cState != null && cState.leftIconType != newIconType && newIconType != PXPToolbar.ToolbarIconType.ACTION_EMPTY) {
            val animated = when (newIconType) {
                PXPToolbar.ToolbarIconType.ACTION_BACK -> {
                    // Only the exact theme "blue" picks the variants ending in 2; yellow,
                    // lightGray and any other theme use the plain drawables.
                    AnimatedVectorDrawableCompat.create(context, if (newTheme == "blue") R.drawable.ic_animation_back2 else R.drawable.ic_animation_back)
                }
                PXPToolbar.ToolbarIconType.ACTION_CLOSE -> {
                    AnimatedVectorDrawableCompat.create(context, if (newTheme == "blue") R.drawable.ic_animation_close2 else R.drawable.ic_animation_close)
                }
                else -> return
            }

            navigationIcon = animated
            animated?.start()
        } else {
            // Without an animation, BACK and CLOSE set a static icon and any other type clears it.
            when (newIconType) {
                PXPToolbar.ToolbarIconType.ACTION_BACK -> {
                    setNavigationIcon(if (newTheme == "blue") R.drawable.arrow_back2 else R.drawable.back)
                }
                PXPToolbar.ToolbarIconType.ACTION_CLOSE -> {
                    setNavigationIcon(if (newTheme == "blue") R.drawable.close2 else R.drawable.ic_close)
                }
                else -> navigationIcon = null
            }
        }
    }

    @Synchronized
    fun setToolBarStatus(state: ToolBarState) {
        visibility = when (state.visibilityStatus) {
            "gone" -> View.GONE
            "invisible" -> View.INVISIBLE
            else -> View.VISIBLE
        }

        state.topSpacing?.let {
            // Only "gone" hides the spacer; "invisible" and any other value show it.
            it.visibility = when (state.topSpacingVisibilityStatus) {
                "gone" -> View.GONE
                else -> View.VISIBLE
            }
        }

        // A gone toolbar skips the rest and leaves currentState unchanged, so the next visible
        // call compares icons against the last state that was applied.
        if (visibility == View.GONE) return

        // Zero or negative elevation both become dpToPx(0).
        elevation = if (state.barElevation > 0) {
            context.dpToPx(state.barElevation)
        } else {
            context.dpToPx(0)
        }
        // The icon is set before applyColorScheme so the scheme's tint reaches the new drawable.
        // The title appearance is applied first as well, so the scheme's title color wins over the
        // style's.
        applyNavigationIcon(state)
        setTitleTextAppearance(context, R.style.Toolbar_Style)
        applyColorScheme(state)
        val state1 = state
        title = state1.title
        this.currentState = state
    }

}
