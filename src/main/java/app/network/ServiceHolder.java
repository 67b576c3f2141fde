package app.network;

import androidx.lifecycle.k_2;

import app.codec.LazyFactory;
import app.common.LazyValue;

public final class ServiceHolder
{
    public static final ServiceHolder INSTANCE;
    public static final LazyValue service;
    
    static {
        INSTANCE = new ServiceHolder();
        // The service is built on first access through the lazy factory, not at class load.
        service = LazyFactory.create(new k_2(10));
    }
}
