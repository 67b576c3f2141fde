/*
 * Holds web header values; device, platform and version default to DeviceInfoHolder values read
 * when each instance is built, and @Keep stops shrinking from renaming the fields.
 */
package com.obbezo.merchant.core.data

import androidx.annotation.Keep
import app.bootstrap.DeviceInfoHolder

@Keep
data class WebHeaderBean(
    var authentication:String,
    var device_id: String = DeviceInfoHolder.deviceId,
    var platform_id: String = DeviceInfoHolder.apiKey,
    var app_version: String = DeviceInfoHolder.userAgent,
    var user_id: String,
    var customer_store_code: String,
    var customer_merchant_code: String
)
