/*
 * Holds a session id, a timestamp and a map of extra values of type T, with value equality over
 * all three fields.
 */
package app.event

class EventMetadata<T>(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, T>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventMetadata<*>) return false

        if (sessionId != other.sessionId) return false
        if (timestamp != other.timestamp) return false
        if (additionalCustomKeys != other.additionalCustomKeys) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        // Long.hashCode folds the high 32 bits into the low ones, and a map's hash is the sum of
        // its entry hashes, so entry order does not change the result.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + additionalCustomKeys.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventMetadata(sessionId=$sessionId, timestamp=$timestamp, additionalCustomKeys=$additionalCustomKeys)"
    }

}
