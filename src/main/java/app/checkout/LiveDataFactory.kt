/*
 * Merges two UI model sources into one LiveData. Each source is turned into a Flow, the two are
 * combined through CombinedStateTransform, and the result is converted back.
 */
package app.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.combineTransform

class LiveDataFactory(private val uiModel: UiModel) : () -> LiveData<Any> {
    override fun invoke(): LiveData<Any> {
        // combineTransform runs only after both flows have emitted at least once.
        val combined = uiModel.firstSource().liveData().asFlow().combineTransform(uiModel.secondSource().latestData().asFlow(), CombinedStateTransform(null))
        return combined.asLiveData()
    }
}
