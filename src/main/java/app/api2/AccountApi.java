/*
 * Declares the account-management HTTP endpoints as Retrofit suspend functions. Each method takes
 * a trailing Continuation and returns Object, which is the Kotlin coroutine calling convention, so
 * Kotlin callers see a suspending call that resolves to an ApiResponse. The user_id path segment
 * is filled from an int. Create and update send an AccountState as the request body, and
 * resendMail sends a ResendMailRequest.
 */
package app.api2;

import account.AccountList;
import account.AccountState;
import account.ResendMailRequest;
import account.RoleList;
import account.StoreList;

import app.prefs.ApiResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AccountApi {
    @POST("/px-merchant-func/app/user/account")
    Object createAccount(
            @Body
            AccountState state,
            Continuation<? super ApiResponse<?>> continuation
    );

    /**
     * Uses the same account path as getAccount and updateAccount; only the HTTP verb differs.
     */
    @DELETE("/px-merchant-func/app/user/account/{user_id}")
    Object deleteAccount(
            @Path("user_id")
            int userId,
            Continuation<? super ApiResponse<?>> continuation
    );

    @GET("/px-merchant-func/app/user/account/{user_id}")
    Object getAccount(@Path(
            "user_id"
    ) int userId, kotlin.coroutines.Continuation<? super ApiResponse<AccountState>> continuation);

    @GET("/px-merchant-func/app/user/account_list")
    Object getAccountList(
            Continuation<? super ApiResponse<AccountList>> continuation
    );

    @GET("/px-merchant-func/app/user/role_list")
    Object getRoleList(kotlin.coroutines.Continuation<? super ApiResponse<RoleList>> continuation);

    @GET("/px-merchant-func/app/role/store_list")
    Object getStoreList(kotlin.coroutines.Continuation<? super ApiResponse<StoreList>> continuation);

    @POST("/px-merchant-func/app/user/resend_mail")
    Object resendMail(@Body ResendMailRequest request, kotlin.coroutines.Continuation<? super ApiResponse<?>> continuation);

    @PUT("/px-merchant-func/app/user/account/{user_id}")
    Object updateAccount(
            @Path("user_id")
            int userId,
            @Body
            AccountState state,
            Continuation<? super ApiResponse<?>> continuation
    );

    /**
     * This interface constant is implicitly public static final, and it exposes the holder object
     * rather than an AccountApi instance.
     */
    final static ApiHolder instance = ApiHolder.INSTANCE;
}
