package app.api3;

import com.obbezo.merchant.order.data.OrderRefundResponseBean;

import coroutines.Continuation;

import order.AppropriateListRequest;
import order.AppropriateListResponse;
import order.AppropriateReportRequest;
import order.AppropriateDetailBean;
import order.OrderDetailBean;
import order.OrderListRequest;
import order.OrderListResponse;
import order.OrderRefundRequestBean;
import order.OrderTotalAmountResponseBean;

import app.prefs.ApiResponse;

import http.Body;
import http.GET;
import http.Header;
import http.POST;
import http.Path;

/**
 * Each method is a suspend call whose Continuation receives the wrapped ApiResponse; paths are
 * relative to the client's base address.
 */
public interface MerchantApi {
    public static final ApiHolder instance = ApiHolder.INSTANCE;

    @POST("px-merchant-func/app/appropriation_list")
    Object getAppropriationList(@Body AppropriateListRequest appropriateListRequest, Continuation<? super ApiResponse<AppropriateListResponse>> continuation);

    @GET("px-merchant-func/app/appropriation/{appropriation_no}")
    Object getAppropriation(@Path("appropriation_no") String str, Continuation<? super ApiResponse<AppropriateDetailBean>> continuation);

    /**
     * The response body type is a wildcard, so callers must interpret the download result
     * themselves.
     */
    @POST("px-merchant-func/app/capture/download")
    Object downloadCapture(@Body AppropriateReportRequest appropriateReportRequest, Continuation<? super ApiResponse<?>> continuation);

    /**
     * timestamp, x-request-id and checksum go as headers in that parameter order, alongside the
     * request body.
     */
    @POST("px-merchant-func/app/refund")
    Object refund(@Header("timestamp") String str, @Header("x-request-id") String str2, @Header("checksum") String str3, @Body OrderRefundRequestBean orderRefundRequestBean, Continuation<? super ApiResponse<OrderRefundResponseBean>> continuation);

    /**
     * The total and the list take the same OrderListRequest, so one filter can drive both.
     */
    @POST("px-merchant-func/app/receive/receive_record_total_amount_v2")
    Object getReceiveRecordTotalAmount(@Body OrderListRequest orderListRequest, Continuation<? super ApiResponse<OrderTotalAmountResponseBean>> continuation);

    @POST("px-merchant-func/app/receive/receive_record_list_v2")
    Object getReceiveRecordList(@Body OrderListRequest orderListRequest, Continuation<? super ApiResponse<OrderListResponse>> continuation);

    /**
     * Detail can be fetched by numeric record id or by order number string; both return
     * OrderDetailBean.
     */
    @GET("px-merchant-func/app/receive/receive_record_detail_id/{record_id}")
    Object getReceiveRecordDetailById(@Path("record_id") long j, Continuation<? super ApiResponse<OrderDetailBean>> continuation);

    @GET("px-merchant-func/app/receive/receive_record_detail_no/{order_no}")
    Object getReceiveRecordDetailByNo(@Path("order_no") String str, Continuation<? super ApiResponse<OrderDetailBean>> continuation);
}
