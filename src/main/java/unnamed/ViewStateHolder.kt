package unnamed

import com.soltator.viewmodel.FxViewModel

/**
 * Holder FxViewModel builds once around itself (its `state` / currentState()). No caller reads a
 * member of it yet.
 */
class ViewStateHolder(val viewModel: FxViewModel<*, *, *>)
