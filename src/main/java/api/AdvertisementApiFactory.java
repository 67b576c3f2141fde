/*
 * Builds one AdvertisementApi when the class is first initialized and keeps it in api. An
 * AuthSource with a token provider, the NativeConstants key and certificate names, and the
 * ResponseUtils authenticator all go to ApiClientFactory.createService.
 */
package api;

import com.obbezo.merchant.core.api.NativeConstants;

import app.ui.spinner.AuthSource;

import java.util.Arrays;

import app.network2.ApiClientFactory;
import app.network2.ReauthAuthenticator;
import app.network2.ResponseUtils;

public abstract class AdvertisementApiFactory {
    public static final AdvertisementApi api;

    static {
        AuthSource serviceConfig = new AuthSource();
        serviceConfig.tokenProvider = new androidx.lifecycle.ApiServiceLambda(17);
        NativeConstants nativeConstants = NativeConstants.INSTANCE;
        String apiKey = NativeConstants.getApiKey();
        // Arrays.copyOf keeps the first two certificate names, or pads with null when fewer come
        // back.
        String[] certificateNames = Arrays.copyOf(NativeConstants.getCertificateNames(), 2);
        ReauthAuthenticator authenticator = ResponseUtils.getClient();
        api = (AdvertisementApi) ApiClientFactory.createService(AdvertisementApi.class, apiKey, authenticator, serviceConfig, certificateNames);
    }
}
