package app.api;

import androidx.lifecycle.k_2;

import app.ui.spinner.SpinnerConfig;

import com.obbezo.merchant.core.api.NativeConstants;

import gb.n_2;

import java.util.Arrays;

import app.network2.ApiClientFactory;
import app.network2.ReauthAuthenticator;
import app.network2.ResponseUtils;

public abstract class ContactApiFactory {
   public static final ContactInfoApi api;

   static {
      // Runs once at class load, so every caller shares this single ContactInfoApi.
      SpinnerConfig config = new SpinnerConfig();
      config.spinnerDataHandler = new k_2(5);
      NativeConstants nativeConstants = NativeConstants.INSTANCE;
      String apiKey = NativeConstants.c();
      // Copies exactly two names: any extra entries are dropped and a shorter array is padded with
      // null.
      String[] certificateNames = Arrays.copyOf(NativeConstants.d(), 2);
      n_2 retryClient = ReauthAuthenticator.lazyRetryClient;
      api = (ContactInfoApi)ApiClientFactory.createService(ContactInfoApi.class, apiKey, ResponseUtils.getClient(), config, certificateNames, 16);
   }
}
