package app.api2;

import androidx.lifecycle.k_2;

import app.network2.ApiClientFactory;
import app.network2.ReauthAuthenticator;
import app.network2.ResponseUtils;
import app.ui.spinner.ClientConfig;

import com.obbezo.merchant.core.api.NativeConstants;

import java.util.Arrays;

import kotlin.Lazy;

/**
 * Builds the single AccountApi instance when this class is first touched, so every caller shares
 * one client and its configuration.
 */
public abstract class AccountApiProvider {

    public final static AccountApi accountApi;

    static {
        ClientConfig config = new ClientConfig();
        {
            // The factory has to be on the config before createService receives it.
            config.factory = new k_2(9);
        }
        NativeConstants instance = NativeConstants.INSTANCE;
        String constructedBaseUrl = instance.getBaseUrl();
        String[] certificateNames = instance.getCertificateNames();
        // Always exactly two entries: a longer list is cut to its first two, and a shorter one is
        // padded with null.
        String[] certificateNames1 = Arrays.copyOf(certificateNames, 2);
        Lazy authenticatorLazy = ReauthAuthenticator.instanceLazy;
        accountApi = (AccountApi) ApiClientFactory.createService(
                AccountApi.class,
                constructedBaseUrl,
                ResponseUtils.getClient(),
                config,
                certificateNames1,
                16
        );
    }
}
