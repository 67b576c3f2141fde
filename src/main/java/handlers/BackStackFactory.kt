package handlers

import app.bootstrap.AppSession
import com.google.gson.Gson
import com.obbezo.merchant.core.BaseWebApplicationFragment
import com.obbezo.merchant.core.data.WebHeaderBean
import kotlinx.coroutines.runBlocking

/**
 * The web page's getHeaderData: the request headers of the signed-in session as JSON, or the
 * value of one of them when a key is given. The bridge calls it off the main thread.
 */
class BackStackFactory(private val fragment: BaseWebApplicationFragment) : (String?) -> Any? {

    override fun invoke(key: String?): Any? = runBlocking {
        val session = AppSession.lazyInstance.value
        val repository = session.userDataRepository
        val header = WebHeaderBean(
            authentication = repository.getAccessToken(),
            user_id = repository.readLoginAccountV1(),
            customer_store_code = session.dataSource?.storeCode ?: "",
            customer_merchant_code = repository.getMerchantCode(),
        )
        val json = Gson().toJsonTree(header).asJsonObject
        if (key == null) json.toString() else json.get(key)?.asString
    }
}
