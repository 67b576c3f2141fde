/*
 * Wraps a named preferences DataStore whose corruption recovery and migration come from
 * CorruptionOrMigrationHandler. Writes go through a blocking edit guarded per thread against
 * nesting, or through a suspending single-key write. Reads take the first emitted snapshot.
 */
package datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

class PreferencesStore(context: Context, val name: String) {
    /**
     * name is a constructor property, so it is already set when the handlers given this read it
     * during this initializer.
     */
    @Suppress("UNCHECKED_CAST")
    val dataStore: DataStore<Preferences> = preferencesDataStore(
        name = name,
        corruptionHandler = ReplaceFileCorruptionHandler(
            CorruptionOrMigrationHandler(this, 0) as (CorruptionException) -> Preferences
        ),
        produceMigrations = CorruptionOrMigrationHandler(this, 1) as (Context) -> List<DataMigration<Preferences>>,
    ).getValue(context, PreferencesStore::dataStore)

    /**
     * Per-thread flag, because a nested edit on the same thread would wait on the outer DataStore
     * edit; it throws instead.
     */
    val editing = ThreadLocal<Boolean>()
    fun edit(transform: (MutablePreferences) -> Unit) {
        runBlocking {
            if (editing.get() == true) {
                throw IllegalStateException(
                    "Don't call JavaDataStorage.edit() from within an existing edit() callback.\n" +
                            "This causes deadlocks, and is generally indicative of a code smell.\n" +
                            "Instead, either pass around the initial `MutablePreferences` instance, or don't do " +
                            "everything in a single callback. "
                )
            }
            editing.set(true)
            try {
                dataStore.edit { transform(it) }
            } finally {
                editing.set(false)
            }
        }
    }

    suspend fun readAll(): Map<Preferences.Key<*>, Any> = dataStore.data.firstOrNull()?.asMap() ?: emptyMap()

    /**
     * Returns -1L when no snapshot arrives or the key is missing, so callers cannot tell absence
     * from a stored -1L.
     */
    suspend fun readPreference(key: Preferences.Key<*>): Any = dataStore.data.firstOrNull()?.get(key) ?: -1L

    suspend fun writePreference(
        key: Preferences.Key<Long>,
        value: Long?
    ): Preferences {
        // Returns the preferences snapshot that the edit produced.
        return dataStore.edit {
            writePreferenceValue(it, key, value)
        }
    }
}
