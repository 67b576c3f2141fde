package app.bootstrap

import app.home.DefaultViewModel
import app.network2.ResponseUtils
import app.prefs.ApiResponse
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseWebApplicationFragment

/**
 * Reports a failed response to the fragment's DefaultViewModel as an exception built by
 * ResponseUtils, with the unexpected-error string as the fallback message. A null response throws
 * NullPointerException.
 */
suspend fun WebViewTokenCoroutine(fragment: BaseWebApplicationFragment, response: ApiResponse<*>?) {
    (fragment.viewModel as DefaultViewModel).handleError(
        ResponseUtils.toException(
            response!!,
            fragment.appContext.getString(R.string.unexpected_error)
        )
    )
}
