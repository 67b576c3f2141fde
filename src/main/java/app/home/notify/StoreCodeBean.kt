package app.home.notify

/**
 * Serializes a single store code under the JSON key store_code.
 */
data class StoreCodeBean(
    @t6.b("store_code") val storeCode: String
)
