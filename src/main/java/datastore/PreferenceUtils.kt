/*
 * Reads a key from mutable preferences, returning the given default when the key is unset.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.io.Serializable

fun <T : Serializable> MutablePreferences.getOrDefault(key: Preferences.Key<T>, defaultValue: T): T = this[key] ?: defaultValue
