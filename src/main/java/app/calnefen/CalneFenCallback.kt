/*
 * Handles the outcome of the layout image request for CalneFenActivity, with type choosing the
 * path. Type 0 expects an Exception and shows a confirm dialog. Any other type expects a
 * GetLayoutImageResponseBean and routes by its verify status. Both paths call handleSessionAction
 * first.
 */
package app.calnefen

import androidx.core.os.bundleOf
import app.layoutimage.model.GetLayoutImageResponseBean
import app.layoutimage.model.VerifyStatus
import com.bumptech.glide.findNavControllerOrNull
import com.obbezo.merchant.R
import com.obbezo.merchant.layoutimage.CalneFenActivity

/**
 * 店舖版面圖頁面, GetLayoutImage service 的結果與錯誤 callback
 */
class CalneFenCallback(
    private val activity: CalneFenActivity,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {

        when (type) {
            0 -> {
                val error = param as Exception
                activity.handleSessionAction()
                val action = LayoutImageDialogAction(activity, 1)
                // An exception without a message falls back to the retry string, so the dialog
                // always has text.
                val message = error.message ?: activity.getString(R.string.retry)
                activity.showConfirmDialog(
                    message = message,
                    callback = action,
                )
            }
            else -> {
                val result = param as GetLayoutImageResponseBean
                activity.handleSessionAction()
                // With no nav host or no controller, the callback ends here, after session
                // handling, and shows nothing.
                val navController = activity.navHostFragment?.findNavControllerOrNull() ?: return

                // INITIAL and REJECTED open the edit screen with the store code as an argument.
                // PENDING opens the pending screen with no arguments. APPROVED does not navigate
                // and shows the limit dialog with action 2.
                when (result.verifyStatus) {
                    VerifyStatus.INITIAL, VerifyStatus.REJECTED -> {
                        val graphId = R.navigation.navigation_store_layout_image
                        val startDestinationId = R.id.layoutImageEditFragment
                        val bundle = bundleOf("PARAM_STORE_CODE" to activity.storeId.value)
                        val graph = navController.navInflater.inflate(graphId)
                        // The start destination is set on the inflated graph before setGraph,
                        // because setGraph navigates to whatever start destination the graph holds
                        // at that moment.
                        graph.setStartDestination(startDestinationId)
                        navController.setGraph(graph, bundle)
                    }
                    VerifyStatus.PENDING -> {
                        val graphId = R.navigation.navigation_store_layout_image
                        val startDestinationId = R.id.layoutImagePendingFragment
                        val graph = navController.navInflater.inflate(graphId)
                        graph.setStartDestination(startDestinationId)
                        navController.setGraph(graph, null)
                    }
                    VerifyStatus.APPROVED -> {
                        activity.showConfirmDialog(
                            message = activity.getString(R.string.layout_image_limit),
                            callback = LayoutImageDialogAction(activity, 2),
                        )
                    }
                }
            }
        }
    }
}
