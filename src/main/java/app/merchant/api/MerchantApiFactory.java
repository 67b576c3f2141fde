/*
 * Builds one shared MerchantReportApi client when the class loads, passing ApiClientFactory an
 * auth config with a token provider, the native API key, certificate names and the authenticator
 * from ResponseUtils.getClient.
 */
package app.merchant.api;

import androidx.lifecycle.ApiServiceLambda;

import app.ui.spinner.AuthSource;

import com.obbezo.merchant.core.api.NativeConstants;

import java.util.Arrays;

import app.network2.ApiClientFactory;
import app.network2.ReauthAuthenticator;
import app.network2.ResponseUtils;

/**
 * 加盟店レポート関連API定義　取得／更新
 */
public abstract class MerchantApiFactory {

    public static final MerchantReportApi api;

    static {
        AuthSource config = new AuthSource();
        config.tokenProvider = new ApiServiceLambda(21);
        // Unused reads that make sure these classes are initialized.
        NativeConstants nativeConstants = NativeConstants.INSTANCE;
        String apiKey = NativeConstants.getApiKey();
        // copyOf keeps only the first two names, and pads with null when fewer than two exist.
        String[] names = Arrays.copyOf(NativeConstants.getCertificateNames(), 2);
        ReauthAuthenticator authenticator = ResponseUtils.getClient();
        api = (MerchantReportApi) ApiClientFactory.createService(MerchantReportApi.class, apiKey, authenticator, config, names);
    }
}
