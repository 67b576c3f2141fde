package com.obbezo.merchant.core.api

import app.network2.resolveBaseUrl

/**
 * Gives the server base URL that NativeConstants.getApiKey() hands to every API factory.
 */
class ApiRepository {
    suspend fun getAppKey(): Result<String> = runCatching { resolveBaseUrl() }

    companion object {
        val instance: ApiRepository by lazy { ApiRepository() }
    }
}
