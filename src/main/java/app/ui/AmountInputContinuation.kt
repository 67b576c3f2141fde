/*
 * Builds a coroutine block that feeds non-null text to an amount view's updateAmount.
 */
package app.ui

import com.obbezo.merchant.core.view.PXAmountInputEditTextView
import kotlinx.coroutines.CoroutineScope

fun CharSequence?.through(view: PXAmountInputEditTextView): suspend CoroutineScope.() -> Unit? = {
    this@through?.let { view.updateAmount(it) }
}
