package androidx.navigation.serialization

import android.os.Bundle
import androidx.navigation.NavType

/** NavType named "unknown": it stores nothing, reads null and parses every value as "null". */
internal object UNKNOWN : NavType<String>(isNullableAllowed = false) {
    /**
     * Nothing is stored, so get returns null whatever was put.
     */
    override fun put(bundle: Bundle, key: String, value: String) { }
    override fun get(bundle: Bundle, key: String): String? = null
    /**
     * This returns the text "null", not a null reference.
     */
    override fun parseValue(value: String): String = "null"
    override val name: String
        get() = "unknown"
}
