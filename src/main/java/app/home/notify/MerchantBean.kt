package app.home.notify

/**
 * Both fields are declared non-null strings mapped from snake_case JSON keys.
 */
data class MerchantBean(
    @t6.b("brand_name") val brandName: String,
    @t6.b("merchant_code") val merchantCode: String
)
