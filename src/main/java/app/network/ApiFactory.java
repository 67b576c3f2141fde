package app.network;

import androidx.lifecycle.k_2;

import app.common.LazyValue;
import app.network2.ApiClientFactory;
import app.network2.ApiDefaults;
import app.network2.HttpClientProvider;
import app.ui.spinner.ClientConfig;

import com.obbezo.merchant.core.api.NativeConstants;

import java.util.Arrays;

public abstract class ApiFactory
{
    public static final MessageBoxApi api;
    
    static {
        final ClientConfig config = new ClientConfig();
        config.customizer = new k_2(11);
        final NativeConstants instance = NativeConstants.INSTANCE;
        final String baseUrl = NativeConstants.getBaseUrl();
        // Copying with length 2 keeps the first two pins, or pads with null if fewer exist.
        final String[] pins = Arrays.copyOf(NativeConstants.getPins(), 2);
        final LazyValue defaults = ApiDefaults.lazyConfig;
        // Built once during static initialization and shared by every caller.
        api = (MessageBoxApi) ApiClientFactory.create(MessageBoxApi.class, baseUrl, HttpClientProvider.get(), config, pins, 16);
    }
}
