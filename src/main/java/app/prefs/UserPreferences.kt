package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

/**
 * The one DataStore of the file user_pref. It is top-level so that a single instance exists per
 * process: DataStore throws when two instances are active for the same file.
 */
val Context.preferenceDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_pref")

fun <T> DataStore<Preferences>.observeKey(key: Preferences.Key<T>, defaultValue: T): Flow<T> {
    // Read failures fall back to empty preferences; other errors are rethrown
    return data.catch {
        if ( it is IOException ) {
            emit(emptyPreferences())
        } else {
            throw it
        }
    }.map { it[key] ?: defaultValue }
}

suspend fun <T> DataStore<Preferences>.putValue(key: Preferences.Key<T>, value: T) {
    // edit applies the change atomically and suspends until it is written.
    edit {
        it[key] = value
    }
}

abstract class UserPreferences {
    companion object {
        fun <T> observeKey(store: DataStore<Preferences>, key: Preferences.Key<T>, defaultValue: T): Flow<T> =
            store.observeKey(key, defaultValue)

        suspend fun <T> putValue(store: DataStore<Preferences>, key: Preferences.Key<T>, value: T) =
            store.putValue(key, value)
    }
}
