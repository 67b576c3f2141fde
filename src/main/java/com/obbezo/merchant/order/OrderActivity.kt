package com.obbezo.merchant.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar
import app.databinding.FrameBinding
import app.calendar.ActionHandler
import app.calendar.RefundViewModel
import app.bootstrap.NotificationRouter
import app.tasks2.TaskRunnable

class OrderActivity : BaseActivity<FrameBinding>() {

    internal companion object {
        const val DEFAULT_VALUE = 0

        /** Opens the order records; the title goes along as the "title" extra. */
        fun startActivity(context: Context, title: String) {
            context.startActivity(
                Intent(context, OrderActivity::class.java)
                    .putExtra("title", title)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun getTopSpacingView(): View = binding.header.vTopSpacing

    override fun getToolbar(): PXPToolbar = binding.header.tbTitle

    override fun getResultCode(): Int = R.layout.activity_order

    /**
     * Built with the application-backed factory and scoped to this activity, so it outlives
     * configuration changes.
     */
    val orderViewModel by viewModels<ActionHandler> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    private val appropriationViewModel by viewModels<RefundViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    /**
     * Read once from the "title" extra and null when the extra is absent.
     */
    private val orderNo: String? by lazy {
        intent.getStringExtra("title")
    }

    override fun dismiss() {
        // Any emission closes the activity, whatever value it carries.
        orderViewModel.contentState.observe(this) {
            finish()
        }
        // The list has measured the views the first-run guide points at.
        orderViewModel.loading.observe(this) {
            if (it == true) binding.frame.post(TaskRunnable(23, this, binding.frame))
        }
    }

    /**
     * A missing host fragment skips navigation binding, while the order number above is still
     * stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val orderNumber = orderNo ?: ""
        // Only a non-empty order number is handed to the view model
        if (orderNumber.isNotEmpty()) appropriationViewModel.resultLiveData.value = orderNumber
        // The list and its total are asked for the current store.
        appropriationViewModel.orderNo = NotificationRouter.session.dataSource?.storeCode.orEmpty()

        (supportFragmentManager.findFragmentById(R.id.navOrderHostFragment) as NavHostFragment?)?.let {
            bindNavHostFragment(it)
        }
    }
}
