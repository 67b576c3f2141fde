/*
 * Acts both as the failure listener for model preloading and as a component factory. onFailure
 * logs the exception under the MobileVisionBase tag, but only when error logging is enabled for
 * that tag. create returns a new ModelPreloader only when the container holds no HttpMethods
 * components. Otherwise it throws the exception built from the iterator.
 */
package app.http;

import android.util.Log;

import net.galtator.ComponentContainer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import components.ComponentFactory;
import components.Http2Connection;

import tasks.FailureListener;

public final class ModelPreloader implements FailureListener, ComponentFactory {

    public static final ModelPreloader instance = new ModelPreloader();
    public static final ModelPreloader failureListenerInstance = new ModelPreloader();

    @Override
    public Object create(ComponentContainer container) {
        Set<HttpMethods> set = container.getAll(Http2Connection.of(HttpMethods.class));
        ModelPreloader preloader = new ModelPreloader();
        new HashMap<>();
        new HashMap<>();
        Iterator iterator = set.iterator();
        // An empty set falls through to the return; any registered element leads to the throw
        // below.
        if (iterator.hasNext()) {
            throw androidx.datastore.preferences.protobuf.a_2.h(iterator);
        }
        return preloader;
    }

    @Override
    public void onFailure(Exception exc) {
        // Level 6 is Log.ERROR, so nothing is formatted or written unless error logging is enabled
        // for the tag.
        if (Log.isLoggable(MobileVisionBase.LOGGER.tag, 6)) {
            Log.e("MobileVisionBase", MobileVisionBase.LOGGER.format("Error preloading model resource"), exc);
        }
    }
}
