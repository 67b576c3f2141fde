package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.catch
import java.io.IOException

abstract class UserPreferences {
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_pref")

    fun <T> DataStore<Preferences>.observeKey(key: Preferences.Key<T>, defaultValue: T): PreferenceFlow<T?> {
        // Read failures fall back to empty preferences; other errors are rethrown
        return PreferenceFlow(data.catch {
            if ( it is IOException ) {
                emit(PreferencesFactory.createEmpty())
            } else {
                throw it
            }
        }, key, defaultValue)
    }

    suspend fun <T> DataStore<Preferences>.putValue(key: Preferences.Key<T>, value: T) {
        // edit applies the change atomically and suspends until it is written.
        edit {
            it[key] = value
        }
    }

}
