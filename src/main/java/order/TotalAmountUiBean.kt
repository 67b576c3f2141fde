package order

import java.math.BigDecimal

/**
 * UI bean representing the total amount footer.
 */
data class TotalAmountUiBean(
    val showFooter: Boolean,
    val showUpgradeBtn:Boolean,
    val totalAmount: BigDecimal,
)
