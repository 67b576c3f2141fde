package app.home.viewmodel

import app.bootstrap.AppSession
import kotlinx.coroutines.runBlocking
import startup.initInfoCoroutine

/**
 * The app's merged lambda class: [kind] picks the body. 18/21 are the lazy initializers of the
 * MerchantService and BusinessHoursApi holders, 19/22 the token providers of their factories
 * (called by HeaderInterceptor on OkHttp's thread, so they block); 20 builds the shared AppHolder.
 */
class InitializerLambda<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        18 -> api2.ApiServiceLoader.api
        19 -> runBlocking { AppSession.lazyInstance.value.userDataRepository.getAccessToken() }
        20 -> app.databinding2.AppHolder()
        21 -> startup.ApiFactory.api
        22 -> runBlocking { initInfoCoroutine() }
        else -> throw IllegalArgumentException("InitializerLambda kind $kind")
    } as T
}
