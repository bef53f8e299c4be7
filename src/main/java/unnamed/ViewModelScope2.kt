package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope of a view model, cancelled when the view model is cleared.
 */
object ViewModelScope2 {
    fun of(viewModel: ViewModel): CoroutineScope = ViewModelScopes.of(viewModel)

    fun get(viewModel: ViewModel): CoroutineScope = ViewModelScopes.of(viewModel)
}
