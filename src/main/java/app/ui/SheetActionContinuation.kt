package app.ui

import app.common.ContentGroup
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.view.BaseBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Logging waits until the returned block runs, and it goes through the receiver's activity, with
 * callbackDialog as the screen owner.
 */
fun BaseBottomSheetDialogFragment.addActionCallback(
    callbackDialog: BaseBottomSheetDialogFragment,
    analyticsArea: ContentGroup,
    action: String
): suspend CoroutineScope.() -> Unit = {
    (activity as? BaseActivity<*>)?.trackScreen(callbackDialog, analyticsArea, action)
}
