/*
 * A MutableLiveData that wraps every observer passed to observe in OneShotObserver before
 * registering it. It also records in valueSet once any value has gone through setValue.
 */
package app.bootstrap

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class OneShotLiveData<T> : MutableLiveData<T>() {

    val valueSet = AtomicBoolean(false)
    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        hasActiveObservers()
        val oneTimeObserver = OneShotObserver(this, observer)
        super.observe(owner, oneTimeObserver)
    }

    override fun setValue(value: T?) {
        valueSet.set(true)
        super.setValue(value)
    }
}
