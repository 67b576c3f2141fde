/*
 * Returns a coroutine block that logs a "確認" click for the area through the sheet's host activity,
 * but only if that activity is a BaseActivity.
 */
package app.ui

import app.common.AnalyticsArea
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.view.BaseBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope

fun showConfirm(
    activity: BaseBottomSheetDialogFragment,
    analyticsArea: AnalyticsArea
): suspend CoroutineScope.() -> Unit = {
    (activity.activity as? BaseActivity<*>)?.sendTrackedClick(analyticsArea, "確認")
}
