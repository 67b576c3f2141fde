/*
 * Builds the shared ContactInfoApi once, when the class is first loaded. The static block sets up
 * an AuthSource, reads the key and certificate names from NativeConstants, takes a client from
 * ResponseUtils, and passes them all to ApiClientFactory.createService.
 */
package app.api;

import androidx.lifecycle.ApiServiceLambda;

import app.ui.spinner.AuthSource;

import com.obbezo.merchant.core.api.NativeConstants;

import java.util.Arrays;

import app.network2.ApiClientFactory;
import app.network2.ReauthAuthenticator;
import app.network2.ResponseUtils;

public abstract class ContactApiFactory {
   public static final ContactInfoApi api;

   static {
      AuthSource config = new AuthSource();
      config.tokenProvider = new ApiServiceLambda(5);
      NativeConstants nativeConstants = NativeConstants.INSTANCE;
      String apiKey = NativeConstants.getApiKey();
      // Arrays.copyOf keeps exactly two entries: a longer array is cut short, and a shorter one is
      // padded with null.
      String[] certificateNames = Arrays.copyOf(NativeConstants.getCertificateNames(), 2);
      ReauthAuthenticator retryClient = ResponseUtils.getClient();
      api = (ContactInfoApi)ApiClientFactory.createService(ContactInfoApi.class, apiKey, retryClient, config, certificateNames);
   }
}
