/*
 * Retrofit interface for the message box: a GET for tag types and a POST of a list request, both
 * suspend-style calls that take a Continuation and return Object.
 */
package app.network;

import app.message.MessageListRequestBean;
import app.message.MessageListResponseBean;
import app.message.TagTypeBean;
import app.prefs.ApiResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MessageBoxApi
{
    public static final ServiceHolder INSTANCE = ServiceHolder.INSTANCE;
    
    @GET("/px-merchant-func/app/messagebox/tag_type")
    Object fetchTagTypes(final Continuation<? super ApiResponse<TagTypeBean>> continuation);
    
    @POST("/px-merchant-func/app/messagebox")
    Object postMessage(@Body final MessageListRequestBean request, final Continuation<? super ApiResponse<MessageListResponseBean>> continuation);
}
