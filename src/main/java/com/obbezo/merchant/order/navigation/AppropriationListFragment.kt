/*
 * Shows a paged list of appropriation records with two spinners that change the filter. The
 * activity-scoped CalendarViewModel is bound to the layout. dismiss observes its error and loading
 * streams and registers AppropriationFilterCallback on its filter. onResume calls notifyChange on
 * that filter, so the callback fires each time the screen returns. onViewCreated wires the
 * spinners, installs the adapter with a load-state listener, and collects pages into it for as
 * long as the view lives.
 */
package com.obbezo.merchant.order.navigation

import app.common.ContentGroup
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.calendar.collectPaging
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.CalendarViewModel
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import app.databinding.ItemListBinding
import app.home.LaunchViewModel
import app.order.ui.AppropriationFilterCallback
import app.order.ui.AppropriationItemAdapter
import app.order.ui.AppropriationListActions
import app.order.ui.AppropriationListObserver

class AppropriationListFragment : BaseFragment<ItemListBinding>() {
    /**
     * Both view models come from the activity's store, so they outlive this fragment's view and
     * are shared with other fragments in the same activity.
     */
    val launchViewModel = createViewModelLazy(
        LaunchViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    val listViewModel = createViewModelLazy(
        CalendarViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Built on the first getAdapter call; the cast throws if the action returns anything other
     * than an AppropriationItemAdapter.
     */
    private val adapter: Lazy<AppropriationItemAdapter> = lazy { AppropriationListActions(this, 2)() as AppropriationItemAdapter }

    @Suppress("UNCHECKED_CAST")
    val monthMap = lazy { AppropriationListActions(this, 3)() as Map<String, Pair<Int, Int>?> }

    fun getAdapter(): AppropriationItemAdapter = adapter.value

    override fun dismiss() {
        listViewModel.value.errorEvent.observe(
            viewLifecycleOwner,
            Observer(AppropriationListObserver(this, 2))
        )
        listViewModel.value.loading.observe(
            viewLifecycleOwner,
            Observer(AppropriationListObserver(this, 3))
        )
        listViewModel.value.filter.addOnPropertyChangedCallback(
            AppropriationFilterCallback(this)
        )
    }

    override fun getResultCode(): Int = R.layout.fragment_appropriation_list

    override fun getRootView(): View = binding.rvContent

    override fun getScreenInfo(): Pair<ContentGroup, String> =
        Pair(ContentGroup.CONTENT_GROUP_ACCOUNTING_SERVICE, "appropriation_record")

    override fun onResume() {
        super.onResume()
        // Fires every property-changed callback on filter, including the one added in dismiss,
        // even though no field changed.
        listViewModel.value.filter.notifyChange()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.setItem(listViewModel.value)

        binding.topSpinner.clickAction = { AppropriationListActions(this, 0)() }
        // The bottom spinner gets a click action only when an activity is attached; otherwise it
        // keeps whatever action it already had.
        if (activity != null) {
            binding.bottomSpinner.clickAction = { AppropriationListActions(this, 1)() }
        }

        val rvContent = binding.rvContent
        rvContent.layoutManager = LinearLayoutManager(rvContent.context)
        rvContent.adapter = getAdapter()

        getAdapter().addLoadStateListener(AppropriationListObserver(this, 0))

        val viewModel = listViewModel.value
        val adapterToCollect = getAdapter()
        val onLoad = AppropriationListObserver(this, 1)
        // The view model, adapter and load callback are read into locals before launch. The
        // collection runs in the view lifecycle scope and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.collectPaging(adapterToCollect, onLoad) }
    }
}
