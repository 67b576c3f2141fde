/*
 * Declares the single Retrofit GET for the floating advertisement block. The call suspends through
 * a Continuation, and callers reach it through the INSTANCE holder.
 */
package api;

import app.home.notify.FloatingAdsInfoBean;

import kotlin.coroutines.Continuation;

import app.prefs.ApiResponse;

import retrofit2.http.GET;

public interface AdvertisementApi {
    public static final AdvertisementApiHolder INSTANCE = AdvertisementApiHolder.INSTANCE;

    @GET("/px-merchant-func/app/advertisement/float_block")
    Object getFloatBlock(Continuation<? super ApiResponse<FloatingAdsInfoBean>> continuation);
}
