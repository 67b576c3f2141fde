/*
 * Gives view models one shared error path. Failures passed in directly, or caught by
 * coroutineHelper, go to handleError, which turns known exception types into app-wide broadcast
 * actions. Each handled type is also posted to exceptionEvent, while any other throwable goes only
 * to errorEvent, so observers can tell the two apart. The companion helpers build the broadcasts,
 * scope them to the app's own package and send them only when DeviceInfoHolder holds an
 * application. Loading state is kept private and exposed read-only through isLoading.
 */
package com.obbezo.merchant.core.viewmodels

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.bootstrap.DeviceInfoHolder
import app.bootstrap.OneShotLiveData
import app.errors.ErrorCode
import app.errors.InvalidAuthException
import app.errors.KickOutException
import app.errors.NetworkUnavailableException
import app.errors.PermissionDeniedException
import app.errors.SocketTimeoutError
import app.prefs.ApiResponse
import app.prefs.ForceUpgradeResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.PrintWriter
import java.io.StringWriter

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val appContext: Context = getApplication<Application>().applicationContext
    val errorEvent: OneShotLiveData<Throwable> = OneShotLiveData()
    val exceptionEvent : OneShotLiveData<Throwable> = OneShotLiveData()

    private val loadingState: OneShotLiveData<Boolean> = OneShotLiveData()

    /** Hands an uncaught coroutine failure to [handleError]. */
    val coroutineHelper = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }

    @get:Keep
    val isLoading: LiveData<Boolean> get() = loadingState

    fun handleError(throwable: Throwable) {
        // Branches are checked in order and the first type match wins, so a throwable that matches
        // several types is handled by the earliest branch.
        when (throwable) {
            is KickOutException -> {
                sendAction("ACTION_KICK_OUT")
            }
            is ErrorCode -> {
                // Null data or any parse failure yields null. The caught stack trace is written to
                // a string that is then dropped, so a bad response still sends the upgrade action,
                // only without a redirect URL.
                val forceUpgrade = try {
                    val apiResponse: ApiResponse<*> = throwable.response
                    val forceUpdateResponse = apiResponse.data?.let {
                        Gson().fromJson(it.toString(), ForceUpgradeResponse::class.java)
                    }
                    forceUpdateResponse
                } catch (ex: Exception){
                    val writer = StringWriter()
                    val printWriter = PrintWriter(writer)
                    ex.printStackTrace(printWriter)
                    printWriter.flush()
                    writer.toString()
                    null
                }
                val redirectURL = forceUpgrade?.downloadUrl
                sendUpgradeAction("ACTION_HARD_UPGRADE", throwable.message, redirectURL)
            }
            is InvalidAuthException -> {
                sendAction("ACTION_INVALID_AUTH")
            }
            is SocketTimeoutError -> {
                sendAction("ACTION_SOCKET_TIMEOUT")
            }
            is NetworkUnavailableException -> {
                sendAction("ACTION_NETWORK_UNAVAILABLE")
            }
            is PermissionDeniedException -> {
                sendAction("ACTION_PERMISSION_DENY")
            }
            else -> {
                errorEvent.postValue(throwable)
                // Returning here keeps unrecognised throwables out of exceptionEvent.
                return
            }
        }
        exceptionEvent.postValue(throwable)
    }

    /**
     * Can be called from any coroutine context, because the post happens on the main dispatcher
     * and the caller resumes once the value is queued.
     */
    suspend fun setLoading(state: Boolean) {
        withContext(Dispatchers.Main) {
            loadingState.postValue(state)
        }
    }

    companion object {

        /**
         * Does nothing when no application is held, and setting the package limits delivery to
         * receivers inside this app.
         */
        fun sendAction(action: String) : Unit = let {
            val app = DeviceInfoHolder.application
            if(app != null) {
                val intent = Intent()
                intent.action = action
                DeviceInfoHolder.application?.apply {
                    intent.`package` = packageName
                }
                app.sendBroadcast(intent)
            }
        }

        fun sendUpgradeAction(action : String, msg: String?, redirectURL: String?) : Unit = let {
            val app = DeviceInfoHolder.application
            if(app != null) {
                val intent = Intent()
                intent.action = action
                //Give error message to activity
                if(msg != null){
                    intent.putExtra("PARAM_UPGRADE_MSG", msg)
                }
                //Give redirect url to activity
                if(redirectURL != null){
                    intent.putExtra("PARAM_UPGRADE_REDIRECT_URL", redirectURL)
                }
                DeviceInfoHolder.application?.apply {
                    intent.`package` = packageName
                }
                app.sendBroadcast(intent)
            }
        }

    }

}
