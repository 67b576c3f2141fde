/*
 * Declares the merchant account HTTP endpoints as a Retrofit interface whose methods are Kotlin
 * suspend functions. Each takes a Continuation last and returns Object, which is either the
 * ApiResponse result or the coroutine suspension marker. Paths are relative, so the base URL comes
 * from the client that creates the service.
 */
package api2;

import agency.AgreeSpecialAgencyRequestBean;
import agency.ForgetPasswordRequestBean;
import agency.PushTokenRequestBean;
import agency.RefreshAuthRequestBean;
import agency.RefreshAuthResponseBean;
import agency.UpdatePasswordRequestBean;
import agency.ValidatePasswordRequestBean;
import agency.ValidatePasswordResponseBean;

import app.prefs.ApiResponse;
import app.prefs.LoginRequest;
import app.prefs.LoginResponse;

import com.obbezo.merchant.home.data.AgreementUpdateBean;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MerchantService {

  /**
   * Interface fields are implicitly public static final, so this is one shared reference to the
   * holder singleton.
   */
  ServiceHolder serviceHolder = ServiceHolder.INSTANCE;

  /**
   * Login, forgetPassword, validatePassword and updatePassword each send x-request-id and
   * timestamp headers supplied by the caller; the other calls send no headers from here.
   */
  @POST("px-merchant-func/app/user/login")
  Object login(@Header("x-request-id") String requestId, @Header("timestamp") String timestamp, @Body LoginRequest body, Continuation<? super ApiResponse<LoginResponse>> para);

  /**
   * Logout and the other ApiResponse<?> calls leave the payload type unspecified, so callers can
   * only rely on the wrapper.
   */
  @POST("px-merchant-func/app/user/logout")
  Object logout(Continuation<? super ApiResponse<?>> para);

  @POST("px-merchant-func/app/term/agree")
  Object agreeTerms(@Body AgreeSpecialAgencyRequestBean body, Continuation<? super ApiResponse<?>> para);

  @GET("px-merchant-func/app/term/version")
  Object getAgreementVersion(Continuation<? super ApiResponse<AgreementUpdateBean>> para);

  @POST("px-merchant-func/app/user/refresh_auth")
  Object refreshAuth(@Body RefreshAuthRequestBean body, Continuation<? super ApiResponse<RefreshAuthResponseBean>> para);

  @POST("px-merchant-func/app/user/forget_password")
  Object forgetPassword(@Header("x-request-id") String requestId, @Header("timestamp") String timestamp, @Body ForgetPasswordRequestBean body, Continuation<? super ApiResponse<?>> para);

  @POST("px-merchant-func/app/user/validate_password")
  Object validatePassword(@Header("x-request-id") String requestId, @Header("timestamp") String timestamp, @Body ValidatePasswordRequestBean body, Continuation<? super ApiResponse<ValidatePasswordResponseBean>> para);

  @POST("px-merchant-func/app/set_push")
  Object setPush(@Body PushTokenRequestBean body, Continuation<? super ApiResponse<?>> para);

  @POST("px-merchant-func/app/user/update_password")
  Object updatePassword(@Header("x-request-id") String requestId, @Header("timestamp") String timestamp, @Body UpdatePasswordRequestBean body, Continuation<? super ApiResponse<?>> para);
}
