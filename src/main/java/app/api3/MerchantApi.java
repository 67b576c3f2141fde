/*
 * Declares the merchant backend endpoints as Retrofit calls for appropriations, capture reports,
 * refunds and received-payment records. Each method takes a Continuation, so it is a Kotlin
 * suspend function. From Java it returns either an ApiResponse wrapping the typed bean or a
 * suspension marker. Paths are relative, so they resolve against the base URL of whichever client
 * creates the service.
 */
package app.api3;

import com.obbezo.merchant.order.data.OrderRefundResponseBean;

import kotlin.coroutines.Continuation;

import order.AppropriateListRequestBean;
import order.AppropriateListResponseBean;
import order.AppropriateReportRequestBean;
import order.AppropriateDetailBean;
import order.OrderDetailBean;
import order.GetOrderListRequestBean;
import order.GetOrderListResponseBean;
import order.OrderRefundRequestBean;
import order.OrderTotalAmountResponseBean;

import app.prefs.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MerchantApi {
    /**
     * Gives callers the ApiHolder singleton, whose lazy field supplies a ready MerchantApi
     * instance.
     */
    public static final ApiHolder instance = ApiHolder.INSTANCE;

    @POST("px-merchant-func/app/appropriation_list")
    Object getAppropriationList(@Body AppropriateListRequestBean appropriateListRequest, Continuation<? super ApiResponse<AppropriateListResponseBean>> continuation);

    @GET("px-merchant-func/app/appropriation/{appropriation_no}")
    Object getAppropriation(@Path("appropriation_no") String str, Continuation<? super ApiResponse<AppropriateDetailBean>> continuation);

    @POST("px-merchant-func/app/capture/download")
    Object downloadCapture(@Body AppropriateReportRequestBean appropriateReportRequest, Continuation<? super ApiResponse<?>> continuation);

    @POST("px-merchant-func/app/refund")
    Object refund(@Header("timestamp") String str, @Header("x-request-id") String str2, @Header("checksum") String str3, @Body OrderRefundRequestBean orderRefundRequestBean, Continuation<? super ApiResponse<OrderRefundResponseBean>> continuation);

    @POST("px-merchant-func/app/receive/receive_record_total_amount_v2")
    Object getReceiveRecordTotalAmount(@Body GetOrderListRequestBean orderListRequest, Continuation<? super ApiResponse<OrderTotalAmountResponseBean>> continuation);

    @POST("px-merchant-func/app/receive/receive_record_list_v2")
    Object getReceiveRecordList(@Body GetOrderListRequestBean orderListRequest, Continuation<? super ApiResponse<GetOrderListResponseBean>> continuation);

    @GET("px-merchant-func/app/receive/receive_record_detail_id/{record_id}")
    Object getReceiveRecordDetailById(@Path("record_id") long j, Continuation<? super ApiResponse<OrderDetailBean>> continuation);

    @GET("px-merchant-func/app/receive/receive_record_detail_no/{order_no}")
    Object getReceiveRecordDetailByNo(@Path("order_no") String str, Continuation<? super ApiResponse<OrderDetailBean>> continuation);
}
