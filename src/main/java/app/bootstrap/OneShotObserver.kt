package app.bootstrap

import androidx.lifecycle.Observer

/**
 * Hands a value on only once: the first observer to see a newly set value clears the flag.
 */
class OneShotObserver<T>(
    private val liveData: OneShotLiveData<T>,
    private val observer: Observer<in T>,
) : Observer<T> {

    override fun onChanged(value: T) {
        if (liveData.valueSet.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }
}
