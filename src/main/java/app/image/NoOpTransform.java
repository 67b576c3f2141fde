/*
 * Shared stateless identity transformation: transform returns the given resource unchanged
 * whatever width and height are asked for, and updateCacheKey writes nothing into the digest.
 */
package app.image;

import app.imageload.ImageTransformation;
import app.tasks.ImageResource;

import android.content.Context;

import java.security.MessageDigest;

public final class NoOpTransform implements ImageTransformation
{
    public static final NoOpTransform INSTANCE;
    
    static {
        INSTANCE = new NoOpTransform();
    }
    
    @Override
    public final ImageResource transform(final Context context, final ImageResource resource, final int width, final int height) {
        return resource;
    }
    
    @Override
    public final void updateCacheKey(final MessageDigest messageDigest) {
    }
}
