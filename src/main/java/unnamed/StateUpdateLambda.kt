package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * The portfolio widget's state update before a refresh: like the popular widget's refresh, it stores
 * the widget's state as it stands.
 */
class StateUpdateLambda(arity: Int, completion: Continuation<*>?, label: Int) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(state: Preferences): Preferences = state
}
