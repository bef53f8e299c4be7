package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import event.Event2
import observer.LegacyObserverWrapper

/**
 * Delivers every value through a plain Observer.
 */
fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, observer: (t: T) -> Unit) {
    liveData.observe(this, Observer(observer))
}

/**
 * observeEvent and failure register identically through LegacyObserverWrapper, which hands each
 * one-off event's content to the observer once.
 */
fun <T, L : LiveData<Event2<T>>> LifecycleOwner.observeEvent(liveData: L, observer: (t: T) -> Unit) {
    liveData.observe(this, LegacyObserverWrapper(observer))
}

fun <T, L : LiveData<Event2<T>>> LifecycleOwner.failure(liveData: L, observer: (t: T) -> Unit) {
    liveData.observe(this, LegacyObserverWrapper(observer))
}
