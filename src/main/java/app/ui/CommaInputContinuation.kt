/*
 * Builds a coroutine block that passes non-null text to a comma-style view's updateAmount; null
 * does nothing.
 */
package app.ui

import com.obbezo.merchant.core.view.PXCommaStyleEditTextView
import kotlinx.coroutines.CoroutineScope

fun CharSequence?.letDefaultView(view: PXCommaStyleEditTextView): suspend CoroutineScope.() -> Unit? = {
    this@letDefaultView?.let { view.updateAmount(it) }
}
