/*
 * Builds the one AccountApi implementation in a static initializer, which runs when the class is
 * first loaded. It assembles an AuthSource whose token provider is a lambda object and reads
 * strings from NativeConstants. It then hands these to ApiClientFactory together with the shared
 * authenticator from ResponseUtils.
 */
package app.api2;

import androidx.lifecycle.ApiServiceLambda;

import app.network2.ApiClientFactory;
import app.network2.ReauthAuthenticator;
import app.network2.ResponseUtils;
import app.ui.spinner.AuthSource;

import com.obbezo.merchant.core.api.NativeConstants;

import java.util.Arrays;

public abstract class AccountApiProvider {

    public final static AccountApi accountApi;

    static {
        AuthSource config = new AuthSource();
        {
            config.tokenProvider = new ApiServiceLambda(9);
        }
        NativeConstants instance = NativeConstants.INSTANCE;
        String constructedBaseUrl = NativeConstants.getApiKey();
        String[] certificateNames = NativeConstants.getCertificateNames();
        // Keeps only the first two certificate names; Arrays.copyOf pads the copy with null if
        // fewer than two exist.
        String[] certificateNames1 = Arrays.copyOf(certificateNames, 2);
        ReauthAuthenticator authenticator = ResponseUtils.getClient();
        accountApi = (AccountApi) ApiClientFactory.createService(
                AccountApi.class,
                constructedBaseUrl,
                authenticator,
                config,
                certificateNames1
        );
    }
}
