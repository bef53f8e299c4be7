package observer

import androidx.lifecycle.Observer
import event.Event2

/**
 * Lets a Kotlin function be registered as a LiveData [Observer] of one-off [Event2]s; each event's
 * content is passed on the first time only, an already handled event is skipped.
 */
class LegacyObserverWrapper<T>(private val onChanged: (T) -> Unit) : Observer<Event2<T>> {
    override fun onChanged(value: Event2<T>) {
        value.contentIfNotHandled?.let(onChanged)
    }
}
