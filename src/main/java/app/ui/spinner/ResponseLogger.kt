package app.ui.spinner

import android.util.Log
import app.exception.ApiException
import app.network2.ResponseUtils
import app.network2.ResponseUtils.parseError
import okhttp3.Interceptor
import okhttp3.Response

object ResponseLogger {
    /**
     * Envelope code of a successful call. The code base never names it; "0000" is the value chosen
     * here, and the server must send the same.
     */
    const val SUCCESS_CODE = "0000"

    /**
     * Checks the response envelope: any code other than SUCCESS_CODE is thrown as an ApiException
     * (a typed one for the codes ResponseUtils.toException knows). A body that is not an envelope
     * passes unchanged.
     */
    fun log(response: Response, chain: Interceptor.Chain) {
        val envelope = response.parseError() ?: return
        Log.d("ResponseLogger", "${chain.request().url} -> ${envelope.code}")
        if (envelope.code != SUCCESS_CODE) {
            throw ResponseUtils.toException(envelope, envelope.message ?: "") as? ApiException
                ?: ApiException(envelope)
        }
    }
}
