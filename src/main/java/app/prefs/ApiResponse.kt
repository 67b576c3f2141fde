/*
 * Wraps a server reply parsed by Gson: a code, a prefix code, an optional message and a payload of
 * type T, compared by value over all four.
 */
package app.prefs

import com.google.gson.annotations.SerializedName

class ApiResponse<T>(
    @SerializedName("code") val code: String,
    @SerializedName("prefix_code") val prefixCode : String,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResponse<*>) return false

        if (code != other.code) return false
        if (prefixCode != other.prefixCode) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + prefixCode.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        // T may itself be a nullable type, so data is null-checked like message, and a null value
        // adds 0 to the hash.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A null message or null data is printed as null.
        return "{ code: $code, prefix_code: $prefixCode, message: ${message}, data: ${data ?: "null"} }"
    }

}
