package app.checkout

import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches the two-argument invoke below.
 */
class EnvironmentReducer(
    private val reducer: StateReducer
) : Lambda<Any?>(2), (ReducerState, ReducerAction) -> Any? {

    // The action is not used; the state is reduced with the default arguments.
    override fun invoke(state: ReducerState, action: ReducerAction): Any? =
        reducer.reduce(state, DefaultStrategy, DefaultOptions)
}
