/*
 * Loads the total amount for pendingQuery into uiState; on ApiException it reports the error,
 * shows the upgrade button and sets the total to zero.
 */
package app.calendar

import java.math.BigDecimal
import app.exception.ApiException

suspend fun RefundViewModel.refreshSummary(onComplete: (() -> Unit)?) 
{
    // With no pending query it returns before onComplete is ever called.
    val currentQuery = pendingQuery ?: return
    // 刷新

    try {
        val response = api.api.getReceiveRecordTotalAmount(currentQuery)
        val amount = response.data!!.totalAmount

        uiState.set(
            uiState.get()?.copy(
                showFooter = true,
                showUpgradeBtn = false,
                totalAmount = amount
            )
        )
    } catch (exception: ApiException) {
        handleError(exception)
          uiState.set(
            uiState.get()?.copy(
                showFooter = true,
                showUpgradeBtn = true,
                totalAmount = BigDecimal.ZERO
            )
        )
    } finally {
        // Runs after success or ApiException; any other exception still propagates once this has
        // run.
        onComplete?.invoke()
    }
}
