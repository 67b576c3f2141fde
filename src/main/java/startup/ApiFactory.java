/*
 * Builds the business hours API client once, when the class is first initialized, and publishes it
 * in a static field. The static block sets up auth settings with a token provider and reads the
 * API key and certificate names from native constants. It passes these, with the shared
 * authenticator, to the client factory.
 */
package startup;

import app.network2.ApiClientFactory;

import app.network2.ReauthAuthenticator;

import app.network2.ResponseUtils;

import app.home.viewmodel.InitializerLambda;

import app.ui.spinner.AuthSource;

import com.obbezo.merchant.core.api.NativeConstants;

import java.util.Arrays;

public abstract class ApiFactory {

    public static final BusinessHoursApi api;

    static {
        AuthSource settings = new AuthSource();
        settings.tokenProvider = new InitializerLambda(22);
        NativeConstants nativeConstants = NativeConstants.INSTANCE;
        String apiKey = NativeConstants.getApiKey();
        // copyOf with length 2 keeps only the first two names; if fewer are returned, the missing
        // slots are padded with null.
        String[] certificateNames = Arrays.copyOf(NativeConstants.getCertificateNames(), 2);
        // The shared re-auth authenticator.
        ReauthAuthenticator authenticator = ResponseUtils.getClient();
        Object service = ApiClientFactory.createService(BusinessHoursApi.class, apiKey, authenticator, settings, certificateNames);
        api = (BusinessHoursApi) service;
    }

}
