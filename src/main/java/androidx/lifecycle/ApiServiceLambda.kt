package androidx.lifecycle

import api.RefreshTask
import api.SyncTask
import api.WarmupTask
import app.api.runBackgroundTask
import app.api2.SuspendTask
import app.bootstrap.AppSession
import app.merchant.api.FetchStoreTask
import kotlinx.coroutines.runBlocking

/**
 * The app's merged lambda class: [kind] picks the body. For the API services, an even kind is the
 * holder's lazy initializer (returns the factory's service) and the next odd kind is the factory's
 * token provider (returns the stored access token; HeaderInterceptor calls it on OkHttp's thread,
 * so it blocks).
 */
class ApiServiceLambda<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        4 -> app.api.ContactApiFactory.api
        5 -> runBlocking { runBackgroundTask() }
        8 -> app.api2.AccountApiProvider.accountApi
        9 -> runBlocking { SuspendTask().run() }
        10 -> app.network.ApiFactory.api
        11 -> runBlocking { AppSession.lazyInstance.value.userDataRepository.getAccessToken() }
        12 -> app.api3.ApiServiceProvider.apiService
        13 -> runBlocking { AppSession.lazyInstance.value.userDataRepository.getAccessToken() }
        14 -> api.ReceiveApiFactory.api
        15 -> runBlocking { RefreshTask().run() }
        16 -> api.AdvertisementApiFactory.api
        17 -> runBlocking { SyncTask().run() }
        18 -> api.StoreApiFactory.api
        19 -> runBlocking { WarmupTask().run() }
        20 -> app.merchant.api.MerchantApiFactory.api
        21 -> runBlocking { FetchStoreTask().fetch() }
        25 -> api.AdvertisementApiHolder.lazyApi.value
        else -> throw IllegalArgumentException("ApiServiceLambda kind $kind")
    } as T
}
