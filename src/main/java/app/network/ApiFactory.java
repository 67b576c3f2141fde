/*
 * Builds the shared MessageBoxApi once, at class load, from an AuthSource with a token provider,
 * the NativeConstants value used as base URL, pinned certificate names and ResponseUtils'
 * authenticator.
 */
package app.network;

import androidx.lifecycle.ApiServiceLambda;

import app.network2.ApiClientFactory;
import app.network2.ReauthAuthenticator;
import app.network2.ResponseUtils;
import app.ui.spinner.AuthSource;

import com.obbezo.merchant.core.api.NativeConstants;

import java.util.Arrays;

public abstract class ApiFactory
{
    public static final MessageBoxApi api;
    
    static {
        final AuthSource config = new AuthSource();
        config.tokenProvider = new ApiServiceLambda(11);
        final NativeConstants instance = NativeConstants.INSTANCE;
        final String baseUrl = NativeConstants.getApiKey();
        // Keeps the first two names; with fewer than two, Arrays.copyOf pads with null.
        final String[] pins = Arrays.copyOf(NativeConstants.getCertificateNames(), 2);
        final ReauthAuthenticator authenticator = ResponseUtils.getClient();
        api = (MessageBoxApi) ApiClientFactory.createService(MessageBoxApi.class, baseUrl, authenticator, config, pins);
    }
}
