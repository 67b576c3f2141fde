package app.ui

import app.common.ContentGroup
import com.obbezo.merchant.core.view.BaseBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Logging waits until the returned block runs, and it goes through the receiver's analyticsHelper,
 * not callbackDialog's.
 */
fun BaseBottomSheetDialogFragment.addActionCallback(
    callbackDialog: BaseBottomSheetDialogFragment,
    analyticsArea: ContentGroup,
    action: String
): suspend CoroutineScope.() -> Unit = {
    analyticsHelper.onAction(callbackDialog, analyticsArea, action)
}
