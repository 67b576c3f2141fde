/*
 * Opens the layout image flow for one store. onCreate wires the navigation host. When the intent
 * carries a store code, it runs a progress task and loads that store's pages through the
 * activity-scoped PageSyncViewModel, then calls handleSessionAction. dismiss then passes each
 * value of pagesLiveData to a new CalneFenCallback.
 */
package com.obbezo.merchant.layoutimage

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.bootstrap.ProgressDialogTask
import app.calnefen.CalneFenCallback
import app.databinding.HeaderContainerBinding
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar
import kotlinx.coroutines.launch
import sync.viewmodel.PageSyncViewModel
import sync.viewmodel.loadListCoroutine

/**
 * Hosts the store layout image screens and starts loading the images of the given store.
 */
class CalneFenActivity : BaseActivity<HeaderContainerBinding>() {
    private val viewModel: PageSyncViewModel by viewModels()
    /**
     * This is a Lazy, not a delegated property, so callers read storeId.value. The intent is read
     * on first access, which onCreate makes, and a missing extra yields null, which skips loading.
     */
    val storeId = lazy { intent.getStringExtra("PARAM_STORE_CODE") }

    override fun getResultCode(): Int = R.layout.activity_store_layout_image

    override fun getToolbar(): PXPToolbar = binding.headerBinding.toolbar

    override fun getTopSpacingView(): View = binding.headerBinding.view2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no host fragment, onCreate returns here, so no store load starts either.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment? ?: return
        bindNavHostFragment(navHostFragment)

        storeId.value?.also { id ->
            runOnUiThread(ProgressDialogTask(this, 0))
            lifecycleScope.launch {
                viewModel.loadListCoroutine(id, CalneFenCallback(this@CalneFenActivity, 0))
                // loadListCoroutine suspends, so handleSessionAction runs only after the load
                // returns.
                handleSessionAction()
            }
        }
    }

    /**
     * Each value pagesLiveData delivers, including one it already holds, opens the page that fits
     * its review state.
     */
    override fun dismiss() {
        viewModel.pagesLiveData.observe(this) {
            CalneFenCallback(this, 1).invoke(it)
        }
    }
}
