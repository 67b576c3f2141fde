/*
 * Shows the record list for one appropriation order in a RecyclerView backed by an activity-scoped
 * CalendarViewModel. The view model is bound to the layout. dismiss registers observers on its
 * error, loading and result streams. onViewCreated attaches the adapter and starts the search only
 * when an order number is present. Because the view model lives in the activity's store, its state
 * is shared with other fragments of the same activity.
 */
package com.obbezo.merchant.order.navigation

import app.common.ContentGroup
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.CalendarViewModel
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import app.databinding.ListPanelBinding
import app.calendar.SearchCoroutine
import androidx.lifecycle.lifecycleScope
import app.order.ui.AppropriationDetailAction
import app.order.ui.RecordListAdapter
import kotlinx.coroutines.launch
import app.order.ui.AppropriationDetailClickHandler

class AppropriationDetailFragment : BaseFragment<ListPanelBinding>() {
    /**
     * Created on first access from the activity's store and factory, so requireActivity must
     * succeed, which holds only while the fragment is attached.
     */
    private val viewModel = createViewModelLazy(
        CalendarViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Evaluated once, on its first read in onViewCreated; a null result means no search is ever
     * started for this view.
     */
    private val orderNo: Lazy<String?> = lazy { AppropriationDetailAction(this, 0).invoke() as String? }

    val captureAdapter = RecordListAdapter(
        AppropriationDetailClickHandler(this, 0)
    )

    fun getViewModel(): CalendarViewModel = viewModel.value

    /**
     * All three observers are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed and can only be registered while a view exists.
     */
    override fun dismiss() {
        getViewModel().errorEvent.observe(
            viewLifecycleOwner,
            Observer(AppropriationDetailClickHandler(this, 1))
        )
        getViewModel().loading.observe(
            viewLifecycleOwner,
            Observer(AppropriationDetailClickHandler(this, 2))
        )
        getViewModel().result.observe(
            viewLifecycleOwner,
            Observer(AppropriationDetailClickHandler(this, 3))
        )
    }

    override fun getResultCode(): Int = R.layout.fragment_appropriation_detail

    override fun getRootView(): View = binding.rvContent

    override fun getScreenInfo(): Pair<ContentGroup, String> =
        Pair(ContentGroup.CONTENT_GROUP_ACCOUNTING_SERVICE, "appropriation_record_detail")

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.setItem(getViewModel())

        val rvContent = binding.rvContent
        rvContent.layoutManager = LinearLayoutManager(rvContent.context)

        rvContent.adapter = captureAdapter

        // Runs on the view lifecycle scope with the view model's coroutineHelper added to the
        // coroutine context, so leaving the screen cancels the search.
        orderNo.value?.let { orderNo ->
            viewLifecycleOwner.lifecycleScope.launch(getViewModel().coroutineHelper) { SearchCoroutine(getViewModel(), orderNo) }
        }
    }
}
