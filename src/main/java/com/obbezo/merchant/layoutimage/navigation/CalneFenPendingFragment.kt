/*
 * Shows a static pending page reached after the layout images are saved. It binds no data and
 * registers no observers.
 */
package com.obbezo.merchant.layoutimage.navigation

import android.view.View
import app.databinding.ContainerBinding3
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment

class CalneFenPendingFragment : BaseFragment<ContainerBinding3>() {
    override fun getResultCode(): Int = R.layout.fragment_store_layout_image_pending

    override fun getRootView(): View = binding.container

    override fun dismiss() {
    }
}
