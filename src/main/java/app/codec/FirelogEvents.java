/*
 * Hands out an event logger for a given event type, looked up by a key of that type and 1 in one
 * static cache that is created on first use.
 */
package app.codec;

import app.time.KeyedCache;

public abstract class FirelogEvents {
    /**
     * Null until the first getEventLogger call creates it.
     */
    public static KeyedCache loggerCache = null;

    public static synchronized LogEventLogger getEventLogger(String eventType) {
    	byte b = 0;
    	/* enableFirelog */
    	b = (byte) (b | 1); 
    	b = (byte) (b | 2); /* firelogEventType */
        int allSet = (byte) 3;
        if (allSet == b) {
            LogEventKey key = new LogEventKey(eventType, 1);
            synchronized (FirelogEvents.class) {
                // The cache is created while the class lock is held, so concurrent first callers
                // share a single instance.
                if (loggerCache == null) {
                    loggerCache = new KeyedCache(1);
                }
                return (LogEventLogger) loggerCache.get(key);
            }
        }
        StringBuilder sb = new StringBuilder();
        if ((b & 1) == 0) {
            sb.append(" enableFirelog"); 
        }
        if ((b & 2) == 0) {
            sb.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
