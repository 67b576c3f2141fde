/*
 * Retrofit interface that reads and updates a store's business hours by store code, with both
 * calls using the same path. Each method is written in suspend style: it takes a trailing
 * Continuation and returns Object.
 */
package startup;

import app.businesshours.BusinessHoursInformation;

import app.prefs.ApiResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface BusinessHoursApi {

    ApiHolder DEFAULT = ApiHolder.instance;

    @GET("/px-merchant-func/app/store/business_hours/{store_code}")
    Object getBusinessHours(
            @Path("store_code") String storeCode,
            Continuation<? super ApiResponse<BusinessHoursInformation>> continuation);

    /**
     * Uses PUT to send the hours object as the request body.
     */
    @PUT("/px-merchant-func/app/store/business_hours/{store_code}")
    Object saveBusinessHours(
            @Path("store_code") String storeCode,
            @Body BusinessHoursInformation businessHoursInformation,
            Continuation<? super ApiResponse<?>> continuation);
}
