package app.apierror

import app.errors.ErrorCode
import app.errors.InvalidAuthException
import app.errors.KickOutException
import app.errors.PermissionDeniedException
import app.prefs.ApiResponse

// Envelope codes with an app-wide meaning (ResponseUtils.toException). The tree does not say which
// code is which action; the pairing below is chosen from the code order and the action names.

/** 4001: the access token is not valid. */
class Api4001Exception(response: ApiResponse<*>) : InvalidAuthException(response)

/** 4002: the account was signed in elsewhere. */
class Api4002Exception(response: ApiResponse<*>) : KickOutException(response)

/** 4004: the account lacks the permission for this call. */
class Api4004Exception(response: ApiResponse<*>) : PermissionDeniedException(response)

/** 4006: the refresh token is not valid either. */
class Api4006Exception(response: ApiResponse<*>) : InvalidAuthException(response)

/** 4008: the account was disabled or removed. */
class Api4008Exception(response: ApiResponse<*>) : KickOutException(response)

/** 8001: the app version is no longer supported (forced upgrade). */
class Api8001Exception(response: ApiResponse<*>) : ErrorCode(response)
