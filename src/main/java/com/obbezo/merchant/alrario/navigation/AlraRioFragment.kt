/*
 * Shows a receive-payment QR code driven by a QrCodeViewModel shared with the host activity.
 * onViewReady binds that view model to the layout, wires the container click and asks for a first
 * code with a zero amount. The overridden dismiss subscribes to the view model's error, loading
 * and QR-info streams. Each stream, each click and the amount sheet report back through
 * AlraRioFragmentCallback, each with its own index. The toolbar header is a right-aligned text
 * action that starts out invisible and offers to save the QR code to the album.
 */
package com.obbezo.merchant.alrario.navigation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.navigation.ShareAction
import app.bindings2.FunctionObserver
import app.common.AnalyticsArea
import app.common.ContentGroup
import app.databinding.ItemSummaryBaseBinding
import app.alrario.AlraRioFragmentCallback
import app.qrpayment.viewmodel.QrCodeViewModel
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.alrario.view.PaymentRecBottomSheetDialogFragment
import java.math.BigDecimal
import kotlinx.coroutines.Job

class AlraRioFragment : BaseFragment<ItemSummaryBaseBinding>() {
    val viewModel: QrCodeViewModel by activityViewModels()
    var job: Job? = null
    /**
     * Holds the header inflated in getHeaderView so it stays reachable after that method returns;
     * it is null until then.
     */
    var headerLayout: View? = null

    /**
     * Built once per fragment instance and given callback index 0, which the sheet invokes with
     * the parsed amount once the user confirms a valid entry.
     */
    val amountSheet =
        PaymentRecBottomSheetDialogFragment(
            AlraRioFragmentCallback(this, 0),
        )

    val closeActions =
        arrayListOf(
            ShareAction.CLOSE,
        )

    override fun dismiss() {
        // Uses viewLifecycleOwner, which AndroidX only provides while the fragment has a view, so
        // this must run between onCreateView and onDestroyView; the observers are then removed
        // when the view is destroyed.
        viewModel.errorEvent.observe(viewLifecycleOwner, FunctionObserver(18, AlraRioFragmentCallback(this, 2)))
        viewModel.loading.observe(viewLifecycleOwner, FunctionObserver(18, AlraRioFragmentCallback(this, 3)))
        viewModel.qrCodeInfo.observe(viewLifecycleOwner, FunctionObserver(18, AlraRioFragmentCallback(this, 4)))
    }

    override fun getResultCode() = R.layout.fragment_payment_receive

    override fun getRootView() = binding.rootLayout

    override fun getHeaderView(): View? {
        // Inflated without a parent, so the layout params from the XML root are dropped; the next
        // step sets Toolbar params by hand.
        headerLayout = LayoutInflater.from(context).inflate(R.layout.header_text, null)
        headerLayout?.apply {
            layoutParams =
                Toolbar
                    .LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // Pushes the action to the end of the toolbar.
                        gravity = Gravity.END
                    }
            // INVISIBLE rather than GONE keeps the header's space reserved while it is hidden.
            visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvSaveReceipt).apply {
                text = getString(R.string.save_qrcode_to_album)
                setTextColor(ContextCompat.getColor(context, R.color.c44C6C9))
                setOnSingleClickListener(AlraRioFragmentCallback(this@AlraRioFragment, 5))
            }
        }
        return headerLayout
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarColor(R.color.cF7F8F9)
    }

    override fun onViewReady(view: View) {
        binding.item = viewModel

        binding.container.setOnSingleClickListener(AlraRioFragmentCallback(this, 1))

        // Requests the initial code with BigDecimal.ZERO, before any amount has been entered.
        viewModel.generateQrCode(BigDecimal.ZERO, true)
    }

    override fun getScreenInfo() = ContentGroup.CONTENT_GROUP_RECEIVE_SERVICE to "receive_qrcode"

    override fun handleBackGesture(): Boolean {
        trackClick(AnalyticsArea.AREA_BUTTON, "關閉")
        // Records the close tap for analytics and then returns false.
        return false
    }

    override fun isAccountManagement() = true
}
