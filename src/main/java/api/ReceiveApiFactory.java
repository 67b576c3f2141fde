package api;

import com.obbezo.merchant.core.api.NativeConstants;

import config.ServiceConfig;

import java.util.Arrays;

import kotlin.Lazy;

import app.network2.ApiClientFactory;
import app.network2.ReauthAuthenticator;
import app.network2.ResponseUtils;

public abstract class ReceiveApiFactory {
    public static final ReceiveApi api;

    static {
        ServiceConfig serviceConfig = new ServiceConfig();
        serviceConfig.callback = new androidx.lifecycle.k_2(15);
        NativeConstants nativeConstants = NativeConstants.INSTANCE;
        String apiKey = NativeConstants.getApiKey();
        String[] certificateNames = Arrays.copyOf(NativeConstants.getCertificateNames(), 2);
        Lazy authenticator = ReauthAuthenticator.lazyInstance;
        api = (ReceiveApi) ApiClientFactory.createService(ReceiveApi.class, apiKey, ResponseUtils.getClient(), serviceConfig, certificateNames, 16);
    }
}
