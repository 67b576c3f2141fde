/*
 * Fetches a trade number, stores it in statusLiveData for the next charge, then calls onLoaded.
 */
package app.payment.scan

import payment.TradeNumberResponseBean
import melnelia.lifecycle.Callback

internal class ScanStatusLoader(
    private val viewModel: ScanViewModel,
    private val onLoaded: Callback
) {
    suspend operator fun invoke() {
        val response = viewModel.repository.api.fetchTradeNumber()
        // The cast throws unless data is a TradeNumberResponseBean.
        val tradeNumber = (response.data as TradeNumberResponseBean).tradeNumber
        viewModel.statusLiveData.value = tradeNumber
        onLoaded()
    }
}
