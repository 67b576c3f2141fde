package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.common.DebouncedClickListener
import app.common.DispatchLambda
import app.common.FocusRetryListener
import app.common.ForwardingLambda
import app.common.ViewCheckTask
import com.obbezo.merchant.core.ui.StrokeEditText
import kotlin.reflect.KClass

/**
 * Sets a click listener that ignores rapid repeated clicks.
 *
 * @param onClick Callback invoked for the allowed click.
 */
fun View.setOnSingleClickListener(
    onClick: (View) -> Any?
) {
    val debouncedListener = DebouncedClickListener(ForwardingLambda(0, onClick as (Any?) -> Any?))
    // This replaces any click listener set earlier on the view.
    setOnClickListener(debouncedListener)
}

/**
 * Hides the soft keyboard for the current view.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // windowToken is null while the view is not attached to a window.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setTopMargin(topMargin: Int) {
    // Throws ClassCastException unless the parent supplies MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        params.leftMargin,
        topMargin,
        params.rightMargin,
        params.bottomMargin
    )
    layoutParams = params
}

fun View.getLocationOnScreenPoint(): Point {
    val location = IntArray(2)
    // These are absolute screen coordinates, so they include any status bar offset.
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}

/**
 * Returns the full real size of the default display.
 *
 * @param context Context.
 */
fun getScreenRect(context: Context): Rect {
    val wm = context.applicationContext
        .getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    wm.defaultDisplay.getRealMetrics(metrics)

    return Rect(
        0,
        0,
        metrics.widthPixels,
        metrics.heightPixels
    )
}

/**
 * Recursively finds descendants that are instances of the given type.
 *
 * @param type Class of the views to match.
 * @param action Callback for each matching view.
 */
fun ViewGroup.forEachMatchingView(
    type: KClass<*>,
    action: DispatchLambda
) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)

        // Children of a matching view are never searched. Only non-matching ViewGroups are
        // descended.
        if (type.isInstance(child)) {
            action.invoke(child)
        } else if (child is ViewGroup) {
            child.forEachMatchingView(type, action)
        }
    }
}

/**
 * Converts DP to pixels.
 *
 * @param dp Density-independent pixel value.
 */
fun Context.dpToPx(dp: Int): Float {
    // Adds 0.5 but never truncates, e.g. 10 dp at density 2.0 returns 20.5f.
    return dp * resources.displayMetrics.density + 0.5f
}

/**
 * Overwrites every character of the text with a space, then clears it.
 */
fun StrokeEditText.clearText() {
    // Replace characters in the text buffer before clearing.
    for (i in text!!.length - 1 downTo 0) {
        text!!.replace(i, i + 1, " ")
    }
    setText("")
}

/**
 * Requests focus and, once the window has focus, runs the focus task.
 */
fun View.requestFocusWhenAttached() {
    requestFocus()
    // Without window focus, wait for it through a listener.
    if (!hasWindowFocus()) {
        // The listener retries once the window gains focus.
        viewTreeObserver.addOnWindowFocusChangeListener(FocusRetryListener(this))
    } else if (isFocused) {
        // Already focused, so the check runs after 200 ms.
        postDelayed(ViewCheckTask(this, 2), 200)
    }
}

fun Fragment.findNavControllerOrNull(): NavController? {
    return try {
        // findNavController throws IllegalStateException when no NavController is found. That case
        // maps to null.
        findNavController()
    } catch (e: IllegalStateException) {
        null
    }
}

fun Intent.openUrl(context: Context, url: String) {
    action = Intent.ACTION_VIEW
    data = Uri.parse(url)
    // Overwrites any flags already set. NEW_TASK lets a non-Activity context start it.
    flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(this)
}

/**
 * 7 gives "07", while 123 and -5 stay unchanged because they already have two or more characters.
 */
fun Int.formatTwoDigits(): String {
    var result = toString()
    // Left-pad with zeros up to two characters.
    if (result.length < 2) {
        val paddingCount = 2 - result.length
        repeat(paddingCount) {
            result = "0$result"
        }
    }
    return result
}
