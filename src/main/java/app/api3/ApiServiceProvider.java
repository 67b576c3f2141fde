/*
 * Builds the shared MerchantApi once, when the class is first loaded. The static block sets a
 * token provider on an AuthSource. It then reads the native API key and certificate names, gets a
 * reauthenticating client, and passes them all to ApiClientFactory.
 */
package app.api3;

import androidx.lifecycle.ApiServiceLambda;

import app.ui.spinner.AuthSource;

import com.obbezo.merchant.core.api.NativeConstants;

import java.util.Arrays;

import app.network2.ApiClientFactory;
import app.network2.ReauthAuthenticator;
import app.network2.ResponseUtils;

public abstract class ApiServiceProvider {
    public static final MerchantApi apiService;

    static {
        AuthSource spinnerAdapter = new AuthSource();
        spinnerAdapter.tokenProvider = new ApiServiceLambda(13);
        NativeConstants nativeConstants = NativeConstants.INSTANCE;
        String apiKey = NativeConstants.getApiKey();
        // The copy always has exactly two entries: extra names are dropped and a shorter source is
        // padded with nulls.
        String[] certificateNames = Arrays.copyOf(NativeConstants.getCertificateNames(), 2);
        ReauthAuthenticator authenticator = ResponseUtils.getClient();
        apiService = ApiClientFactory.createService(
                MerchantApi.class,
                apiKey,
                authenticator,
                spinnerAdapter,
                certificateNames
        );
    }
}
