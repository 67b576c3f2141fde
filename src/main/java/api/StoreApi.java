/*
 * Declares the Retrofit calls for merchants and store operating information: list merchants, read
 * and update a store's operating info, and change the managed store. Calls suspend through a
 * Continuation, and the two updates use ApiResponse<?> because they declare no payload type.
 */
package api;

import app.businesshours.StoreBusinessInfoBean;
import app.businesshours.StoreInfoResponseBean;

import app.home.notify.MerchantBean;
import app.home.notify.StoreCodeBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.prefs.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface StoreApi {
    public static final StoreApiHolder INSTANCE = StoreApiHolder.INSTANCE;

    @GET("/px-merchant-func/app/merchant_list")
    Object getMerchantList(Continuation<? super ApiResponse<List<MerchantBean>>> continuation);

    @GET("/px-merchant-func/app/store/operate/{store_code}?v=2.0")
    Object getOperateInfo(@Path("store_code") String storeCode, Continuation<? super ApiResponse<StoreBusinessInfoBean>> continuation);

    /**
     * Same path and v=2.0 query as getOperateInfo; PUT sends the StoreInfoResponseBean to it as
     * the body.
     */
    @PUT("/px-merchant-func/app/store/operate/{store_code}?v=2.0")
    Object updateOperateInfo(@Path("store_code") String storeCode, @Body StoreInfoResponseBean storeInfo, Continuation<? super ApiResponse<?>> continuation);

    @POST("/px-merchant-func/app/manage_store")
    Object updateManageStore(@Body StoreCodeBean storeCodeBean, Continuation<? super ApiResponse<?>> continuation);
}
