/*
 * Clears the view model's loading flag through setLoading(false) and fetches nothing.
 */
package app.home

import com.obbezo.merchant.core.viewmodels.BaseViewModel

class RefreshJob(
    private val viewModel: BaseViewModel
) {
    suspend fun refresh() {
        viewModel.setLoading(false)
    }
}
