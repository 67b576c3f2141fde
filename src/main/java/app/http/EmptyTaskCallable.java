/*
 * Supplies a no-op Callable that returns null. MobileVisionBase submits it as the initial task on
 * its detector host.
 */
package app.http;

import java.util.concurrent.Callable;

import logging.ErrorCode;

public final class EmptyTaskCallable implements Callable {
    public static final EmptyTaskCallable INSTANCE = new EmptyTaskCallable();

    @Override
    public final Object call() {
        ErrorCode logger = MobileVisionBase.LOGGER;
        return null;
    }
}
