/*
 * Declares the Retrofit endpoints for a merchant's report settings: reading them, reading the
 * capture appropriation cycle, and replacing the settings by PUT on the read path. Each takes the
 * merchant code for the URL and a Continuation, the Java form of a Kotlin suspend function, so the
 * Object result is the response or a suspension marker.
 */
package app.merchant.api;

import kotlin.coroutines.Continuation;

import app.capture.CaptureAppropriationCycleInfo;
import app.capture.CaptureReportSetting;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import app.prefs.ApiResponse;

public interface MerchantReportApi 
{
	ServiceCache Companion = ServiceCache.INSTANCE;

	@GET("/px-merchant-func/app/merchant/report_setting/{merchant_code}")
	public Object getReportSetting(@Path("merchant_code") String merchantCode, Continuation<? super ApiResponse<CaptureReportSetting>> continuation);

	@GET("/px-merchant-func/app/merchant/capture_appropriation_cycle/{merchant_code}")
	public Object getCaptureAppropriationCycle(@Path("merchant_code") String merchantCode, Continuation<? super ApiResponse<CaptureAppropriationCycleInfo>> continuation);

	@PUT("/px-merchant-func/app/merchant/report_setting/{merchant_code}")
	public Object updateReportSetting(@Path("merchant_code") String merchantCode, @Body CaptureReportSetting captureReportSetting, Continuation<? super ApiResponse<?>> continuation);

}
