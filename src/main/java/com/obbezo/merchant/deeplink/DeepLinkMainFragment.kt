/*
 * Picks the detail screen that a deep link asks for and navigates to it, or explains that it
 * cannot. The router type and link parameters come from this fragment's arguments. The type
 * decides which page key LaunchViewModel.canOpenPage must allow and which parameter is copied
 * under the name the target page reads. If no destination is chosen, a dialog is shown and its
 * confirmation closes the hosting activity.
 */
package com.obbezo.merchant.deeplink

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import app.databinding.RootLayoutBinding
import app.home.notify.AppPageEvent
import deeplink.callbacks.DeepLinkRouterType
import app.home.LaunchViewModel

class DeepLinkMainFragment : BaseFragment<RootLayoutBinding>() {

    @LayoutRes
    override fun getResultCode(): Int {
        return R.layout.fragment_deep_link_main
    }

    override fun dismiss() {
    }

    fun getTopSpacingView(): View? {
        return null
    }

    private val flowViewModel by activityViewModels<LaunchViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A value of 0 means no route. It stays 0 for unhandled types and whenever canOpenPage
        // refuses, and that sends the flow to the error dialog.
        var destinationId = 0
        var destinationArgs = bundleOf()
        // Every destination gets this flag, so pages reached this way can tell they were opened
        // from a deep link.
        destinationArgs.putBoolean(DeepLinkRouterManager.IS_DEEP_LINK_FLOW, true)

        when (flowType) {
            DeepLinkRouterType.ORDER_DETAIL_PAGE -> {
                if (LaunchViewModel.canOpenPage(AppPageEvent.ORDER_DETAIL)) {
                    // The link's "orderNo" parameter is renamed to "PARAM_ORDER_NO". If the link
                    // had no orderNo, a null string is stored.
                    destinationArgs.putString("PARAM_ORDER_NO", arguments?.getString(DeepLinkRouterManager.URI_PARAM_ORDER_NO))
                    destinationId = R.id.enterOrderDetailPageInNavMainGraph
                }
            }
            DeepLinkRouterType.APPROPRIATION_DETAIL_PAGE -> {
                if (LaunchViewModel.canOpenPage(AppPageEvent.APPROPRIATION_DETAIL)) {
                    destinationArgs.putString("PARAM_APPROPRIATION_NO", arguments?.getString(DeepLinkRouterManager.URI_PARAM_APPROPRIATION_NO))
                    destinationId = R.id.enterAppropriationDetailPageInNavMainGraph
                }
            }
            else -> {

            }
        }

        // Example: ORDER_DETAIL_PAGE with permission granted navigates to the order detail action.
        // The same type without permission, or UNKNOWN, shows the no-permission dialog instead.
        if (destinationId > 0)
            findNavController().navigate(destinationId, destinationArgs)
        else
            showDialog(
                message = getString(R.string.dialog_error_no_permission_to_launch_using_deeplink),
                positiveAction = { activity?.finish() }
            )
    }

    /**
     * The value is resolved lazily on first use in onViewCreated. A missing or
     * non-DeepLinkRouterType argument becomes UNKNOWN, which ends in the dialog.
     */
    private val flowType by lazy {
        arguments?.getSerializable(DeepLinkRouterManager.DEEP_LINK_ROUTER_TYPE) as? DeepLinkRouterType
            ?: DeepLinkRouterType.UNKNOWN
    }

}
