package payment

/**
 * Single-field data class; equals and copy involve only tradeNumber.
 */
data class TradeNumberResponseBean(
    @field:t6.b("trade_no") val tradeNumber: String,
)
