package app.errors

import app.exception.ApiException
import app.prefs.ApiResponse

// The error kinds BaseViewModel.handleError turns into app-wide actions (ACTION_KICK_OUT, ...).

open class KickOutException(response: ApiResponse<*>) : ApiException(response)

/** Forced upgrade: data holds a ForceUpgradeResponse as JSON. */
open class ErrorCode(response: ApiResponse<*>) : ApiException(response)

open class InvalidAuthException(response: ApiResponse<*>) : ApiException(response)

open class SocketTimeoutError(response: ApiResponse<*>) : ApiException(response)

open class NetworkUnavailableException(response: ApiResponse<*>) : ApiException(response)

open class PermissionDeniedException(response: ApiResponse<*>) : ApiException(response)
