/*
 * Builds the single MerchantService client once, during class initialization, from the native API
 * key, the shared HTTP client, an auth options object with a token provider, and certificate
 * names.
 */
package api2;

import app.home.viewmodel.InitializerLambda;
import app.network2.ApiClientFactory;
import app.network2.ResponseUtils;
import app.ui.spinner.AuthSource;

import com.obbezo.merchant.core.api.NativeConstants;

import java.util.Arrays;

public abstract class ApiServiceLoader extends Object {

  public static final MerchantService api;

  static {
    AuthSource options = new AuthSource();
    options.tokenProvider = new InitializerLambda(19);
    String apiKey = NativeConstants.getApiKey();
    // Arrays.copyOf keeps at most two names, padding with null if fewer exist.
    String[] certificateNames = Arrays.copyOf(NativeConstants.getCertificateNames(), 2);
    api = (MerchantService) ApiClientFactory.createService(
        MerchantService.class,
        apiKey,
        ResponseUtils.getClient(),
        options,
        certificateNames
    );
  }
}
