package com.obbezo.merchant.layoutimage

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.databinding.HeaderContainerBinding
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar
import sync.viewmodel.PageSyncViewModel

/**
 * Hosts the store layout image screens and starts loading the images of the given store.
 */
class CalneFenActivity : BaseActivity<HeaderContainerBinding>() {
    private val viewModel: PageSyncViewModel by viewModels()
    /**
     * Null when the intent carries no store id; no loading starts then.
     */
    private val storeId by lazy { intent.getStringExtra(Keys.STORE_ID) }

    override val resultCode: Int
        get() = R.layout.activity_store_layout_image

    override val toolbar: PXPToolbar
        get() = binding.header.tbTitle

    override val topSpacingView: View
        get() = binding.header.vTopSpacing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a NavHostFragment in the container, setup stops here, so neither navigation
        // binding nor image loading happens.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment? ?: return
        bindNavHostFragment(navHostFragment)

        // The progress indicator is shown before the load and hidden in its callback, which is
        // posted to the UI thread.
        storeId?.also { id ->
            runOnUiThread { binding.showProgress() }
            viewModel.loadList(id) {
                runOnUiThread { binding.hideProgress() }
            }
        }
    }

    /**
     * Finishes the activity on the first value pagesLiveData delivers, including one it already
     * holds.
     */
    override fun dismiss() {
        viewModel.pagesLiveData.observe(this) {
            finish()
        }
    }
}
