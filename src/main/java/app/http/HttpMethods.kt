package app.http

/**
 * Utility for HTTP methods.
 */
object HttpMethods {
    /**
     * Case-sensitive, so "get", "OPTIONS" or any other text counts as unsafe.
     */
    @JvmStatic
    fun isUnsafeMethod(method: String): Boolean = !method.equals("GET") && !method.equals("HEAD")
}
