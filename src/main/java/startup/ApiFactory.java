package startup;

import app.network2.ApiClientFactory;

import app.network2.NetworkHolder;

import app.network2.ResponseUtils;

import app.home.viewmodel.InitializerLambda;

import app.ui.spinner.ServiceConfig;

import com.obbezo.merchant.core.api.NativeConstants;

import kotlin.Lazy;

import java.util.Arrays;

public abstract class ApiFactory {

    /**
     * Assigned once in the static initialiser. If that block throws, the class cannot be
     * initialised and every later use of it fails.
     */
    public static final BusinessHoursApi api;

    static {
        ServiceConfig settings = new ServiceConfig();
        settings.initializer = new InitializerLambda(22);
        NativeConstants nativeConstants = NativeConstants.INSTANCE;
        String apiKey = NativeConstants.c();
        // Only two names are passed on. A shorter source array is padded with nulls.
        String[] certificateNames = Arrays.copyOf(NativeConstants.d(), 2);
        // Reading the field makes sure the holder class is initialised first.
        Lazy lazyInstance = NetworkHolder.lazyInstance;
        Object service = ApiClientFactory.createService(BusinessHoursApi.class, apiKey, ResponseUtils.getClient(), settings, certificateNames, 16);
        api = (BusinessHoursApi) service;
    }

}
