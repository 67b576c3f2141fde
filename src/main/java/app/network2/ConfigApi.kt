package app.network2

import app.prefs.ApiResponse
import retrofit2.http.GET

/**
 * Startup config. data is Base64 of the VersionInfoResponse JSON (FetchConfigJob decodes it).
 */
interface ConfigApi {
    @GET("px-merchant-func/app/config")
    suspend fun fetchConfig(): ApiResponse<String>
}
