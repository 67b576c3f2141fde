package payment

/**
 * Amount is an Int, so fractional values cannot be represented here.
 */
data class MelneLiaTransactionRequestBean(
    @field:t6.b("merchant_code") val merchantCode: String,
    @field:t6.b("store_code") val storeCode: String,
    @field:t6.b("store_name") val storeName: String,
    @field:t6.b("trade_no") val tradeNumber: String,
    @field:t6.b("amount") val amount: Int,
    @field:t6.b("qrcode") val qrcode: String,
)
