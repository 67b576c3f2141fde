/*
 * Context-element exception handler that, on API 26 and 27 only, looks up Thread's
 * getUncaughtExceptionPreHandler once by reflection, caches the outcome in a volatile field, and
 * passes the exception and the current thread to the handler it returns, if any.
 */
package app.exception;

import android.os.Build;

import app.concurrent.ContextExceptionHandler;
import app.concurrent.ContextExceptionHandlerKey;
import app.coroutines.AbstractContextElement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class CrashHandler extends AbstractContextElement implements ContextExceptionHandler
{
    // Holds this instance until the pre-handler lookup has run, then the found Method or null
    private volatile Object _preHandler = this;
    
    public CrashHandler() {
        super(ContextExceptionHandlerKey.INSTANCE);
    }
    
    @Override
    public final void handleException(final Throwable t) throws IllegalAccessException, InvocationTargetException {
        // Only API 26 and 27 need the platform's uncaught-exception pre-handler invoked explicitly
        final int sdk = Build.VERSION.SDK_INT;
        if (26 <= sdk && sdk < 28) {
            final Object cached = this._preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            Method method;
            // A cached Method, or a cached null after a failed lookup, is reused, so reflection
            // normally runs once per instance.
            if (cached != this) {
                method = (Method) cached;
            }
            else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Must be public and static, since it is invoked with a null receiver below.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                }
                catch (Throwable e) {
                    method = null;
                }
                this._preHandler = method;
            }
            Object result;
            if (method != null) {
                result = method.invoke(null);
            }
            else {
                result = null;
            }
            // A null or non-handler result fails this check, leaving handler null so nothing is
            // called.
            if (result instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) result;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), t);
            }
        }
    }
}
