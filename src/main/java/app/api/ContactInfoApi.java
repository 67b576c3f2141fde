/*
 * Retrofit contract for reading and replacing a merchant's contact info. Each method takes a
 * trailing Continuation, which makes it a Kotlin suspend function.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import app.account.AccountContactInfoBean;
import app.prefs.ApiResponse;

public interface ContactInfoApi {
   /**
    * Gives Java callers access to the ApiClients singleton through the interface.
    */
   ApiClients DEFAULT = ApiClients.INSTANCE;

   /**
    * Retrofit puts merchantCode into the {merchant_code} path segment. The return type is Object
    * because a suspend call can return either the result or a suspension marker.
    */
   @GET("/shop-merchant-func/app/merchant/contact_info/{merchant_code}")
   Object getContactInfo(@Path("merchant_code") String merchantCode, Continuation<? super ApiResponse<AccountContactInfoBean>> continuation);

   /**
    * Uses the same path as the GET, and Retrofit serializes contactInfo as the request body.
    */
   @PUT("/shop-merchant-func/app/merchant/contact_info/{merchant_code}")
   Object updateContactInfo(@Path("merchant_code") String merchantCode, @Body AccountContactInfoBean contactInfo, Continuation<? super ApiResponse<?>> continuation);
}
