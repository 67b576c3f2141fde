/*
 * Hides the keyboard from a spinner, then posts a DelayedAction for the fragment 100 ms later. The
 * order of the constructor's arguments sets the code passed on: fragment first gives 1, spinner
 * first gives 0.
 */
package account.callbacks

import com.bumptech.glide.hideKeyboard
import com.obbezo.merchant.accountmanagement.navigation.AccountFragment
import com.obbezo.merchant.core.ui.PXPSpinnerView

// The argument order of the public constructors decides which delayed action is posted.
class SpinnerDelayAction private constructor(
    @JvmField val which: Int,
    @JvmField val fragment: AccountFragment,
    @JvmField val spinner: PXPSpinnerView
) : () -> Any {

    constructor(fragment: AccountFragment, spinner: PXPSpinnerView) : this(1, fragment, spinner)

    constructor(spinner: PXPSpinnerView, fragment: AccountFragment) : this(0, fragment, spinner)

    override fun invoke(): Any {
        spinner.hideKeyboard()
        spinner.postDelayed(DelayedAction(fragment, which), 100)
        return Unit
    }
}
