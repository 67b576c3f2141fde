/*
 * Supplies one function object for two DataStore hooks of PreferencesStore, picked by key:
 * corruption recovery with 0, migration setup with any other key.
 */
package datastore

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferencesFactory

class CorruptionOrMigrationHandler(val javaDataStorage: PreferencesStore, val key: Int) :
    (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when(key){
            0 ->{
                // A non-null argument that is not a CorruptionException throws ClassCastException
                // before anything is logged.
                Log.w(PreferencesStore::class.simpleName, "CorruptionException in ${javaDataStorage.name} DataStore running in process ${Process.myPid()}", p1 as CorruptionException?)
                return PreferencesFactory.createEmpty()
            }
            else -> {
                // Every non-zero key lands here, so p1 must be a Context.
                return listOf(SharedPreferencesMigration(context = p1 as Context, sharedPreferencesName = javaDataStorage.name))
            }
        }
    }
}
