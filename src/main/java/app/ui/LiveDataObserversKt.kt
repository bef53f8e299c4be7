package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.event.LegacyObserverWrapper

/**
 * Delivers every value through a plain Observer.
 */
fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, observer: (t: T) -> Unit) {
    liveData.observe(this, Observer(observer))
}

/**
 * observeEvent and failure register identically through LegacyObserverWrapper.
 */
fun <T, L : LiveData<T>> LifecycleOwner.observeEvent(liveData: L, observer: (t: T) -> Unit) {
    liveData.observe(this, LegacyObserverWrapper(observer))
}

fun <T, L : LiveData<T>> LifecycleOwner.failure(liveData: L, observer: (t: T) -> Unit) {
    liveData.observe(this, LegacyObserverWrapper(observer))
}
