/*
 * Holds app-wide session state in one lazily created instance. init fills the application and
 * preference repository, and later callers read the token, environment and saved launch config
 * from the same object.
 */
package app.bootstrap

import app.home.notify.StoreInfoBean
import app.prefs.Environment
import app.prefs.PreferenceRepository
import app.prefs.VersionInfoResponse
import com.obbezo.merchant.MainApplication

class AppSession {

    lateinit var application: MainApplication
    var dataSource: StoreInfoBean? = null
    lateinit var userDataRepository: PreferenceRepository
    lateinit var modeLiveData: Environment
    /** The launch config saved by FetchConfigJob. */
    var configInfo: VersionInfoResponse? = null

    companion object {
        val lazyInstance = lazy {
            AppSession()
        }

        /**
         * Must run before hasToken or any other read of userDataRepository, because reading a
         * lateinit field before it is assigned throws.
         */
        fun init(application: MainApplication, repository: PreferenceRepository) {
            val session = lazyInstance.value
            session.application = application
            session.userDataRepository = repository
        }
    }

    fun saveConfigInfo(info: VersionInfoResponse) {
        configInfo = info
    }

    suspend fun hasToken(): Boolean {

        val mToken = userDataRepository.getAccessToken()
        return (mToken.isNotEmpty())
    }
}
