/*
 * Declares the Retrofit calls for the merchant home screen: managed stores by merchant code, menu
 * permissions, revenue and latest receive records by store code, unread counts and banners. Every
 * method suspends through a Continuation and wraps its payload in ApiResponse.
 */
package api;

import app.home.notify.CurrentStoreRevenueInfoBean;
import app.home.notify.HomeNotifyUnreadBean;
import app.home.notify.HomePageBannerRequestBean;
import app.home.notify.HomePageBannerResponseBean;
import app.home.notify.RecentOrderBean;
import app.home.notify.StoreInfoBean;
import app.home.notify.StoreRevenueInfoBean;
import app.home.notify.UserPermissionBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.prefs.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ReceiveApi {
    public static final ReceiveApiHolder INSTANCE = ReceiveApiHolder.INSTANCE;

    @GET("px-merchant-func/app/manage_store/{merchant_code}")
    Object getManagedStores(@Path("merchant_code") String merchantCode, Continuation<? super ApiResponse<List<StoreInfoBean>>> continuation);

    @GET("px-merchant-func/app/menu")
    Object getMenu(Continuation<? super ApiResponse<List<UserPermissionBean>>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root. The slash-less paths
     * in this interface are appended to the base URL's path instead.
     */
    @GET("/px-merchant-func/app/receive/current_store_revenue/{store_code}")
    Object getCurrentStoreRevenue(@Path("store_code") String storeCode, Continuation<? super ApiResponse<CurrentStoreRevenueInfoBean>> continuation);

    @GET("px-merchant-func/app/receive/latest_receive_record/{store_code}")
    Object getLatestReceiveRecords(@Path("store_code") String storeCode, Continuation<? super ApiResponse<List<RecentOrderBean>>> continuation);

    /**
     * The fixed v=2.0 query rides in the template, so each call sends it along with the
     * substituted store code.
     */
    @GET("px-merchant-func/app/receive/store_revenue/{store_code}?v=2.0")
    Object getStoreRevenue(@Path("store_code") String storeCode, Continuation<? super ApiResponse<StoreRevenueInfoBean>> continuation);

    @GET("px-merchant-func/app/unread")
    Object getUnread(Continuation<? super ApiResponse<HomeNotifyUnreadBean>> continuation);

    /**
     * A POST because the HomePageBannerRequestBean goes in the request body, though the call only
     * fetches banners.
     */
    @POST("px-merchant-func/app/home/banner")
    Object getBanners(@Body HomePageBannerRequestBean bannerRequest, Continuation<? super ApiResponse<List<HomePageBannerResponseBean>>> continuation);
}
