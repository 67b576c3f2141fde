/*
 * Holds a nullable LiveData, every CodeType value, an insertion-ordered map and two one-shot
 * events. The class defines no methods that use them.
 */
package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.bootstrap.OneShotLiveData
import app.prefs.CodeType

class StateViewModel(application: Application) : AndroidViewModel(application) {
    var liveData: MutableLiveData<Any?>? = null
    private val codeTypes = CodeType.values()
    private val codes = LinkedHashMap<Any?, Any?>()
    private val stateEvent = OneShotLiveData<Any?>()
    private val stateChangeEvent = OneShotLiveData<Any?>()
}
