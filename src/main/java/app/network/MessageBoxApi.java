package app.network;

import app.coroutines.SuspendContinuation;
import app.http.HttpBody;
import app.http.HttpGet;
import app.http.HttpPost;
import app.message.MessageListRequestBean;
import app.message.MessageListResponseBean;
import app.message.TagTypeBean;
import app.prefs.ApiResponse;

public interface MessageBoxApi
{
    public static final ServiceHolder INSTANCE = ServiceHolder.INSTANCE;
    
    /**
     * Each call takes a continuation last and returns Object, the shape of a suspending function;
     * the response is wrapped in ApiResponse.
     */
    @HttpGet("/px-merchant-func/app/messagebox/tag_type")
    Object fetchTagTypes(final SuspendContinuation<? super ApiResponse<TagTypeBean>> continuation);
    
    @HttpPost("/px-merchant-func/app/messagebox")
    Object postMessage(@HttpBody final MessageListRequestBean request, final SuspendContinuation<? super ApiResponse<MessageListResponseBean>> continuation);
}
