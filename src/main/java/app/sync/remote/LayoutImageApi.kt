/*
 * Declares the Retrofit calls for a store's layout images, each suspending and returning the
 * server's ApiResponse envelope. A store's pages are read with GET and written back with PUT on
 * the same store_code path, while image files are fetched by file key or uploaded in a request
 * body.
 */
package app.sync.remote

import app.layoutimage.model.EditLayoutImageRequestBean
import app.layoutimage.model.EditLayoutImageResponseBean
import app.layoutimage.model.GetLayoutImageResponseBean
import app.layoutimage.model.ImageFileDownloadResponseBean
import app.layoutimage.model.ImageFileUploadRequestBean
import app.prefs.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Store layout images: the page list of a store, its edit, and the image files themselves.
 */
interface LayoutImageApi {
    /**
     * The name argument fills the store_code segment.
     */
    @GET("px-merchant-func/app/store/layout_image/{store_code}")
    suspend fun getLayoutImage(@Path("store_code") name: String): ApiResponse<GetLayoutImageResponseBean>

    @PUT("px-merchant-func/app/store/layout_image/{store_code}")
    suspend fun saveLayoutImage(
        @Path("store_code") name: String,
        @Body request: EditLayoutImageRequestBean
    ): ApiResponse<EditLayoutImageResponseBean>

    @GET("px-merchant-func/app/file/download/{file_key}")
    suspend fun downloadImage(@Path("file_key") fileKey: String): ApiResponse<ImageFileDownloadResponseBean>

    @POST("px-merchant-func/app/file/upload")
    suspend fun uploadImage(@Body request: ImageFileUploadRequestBean): ApiResponse<Any>
}
