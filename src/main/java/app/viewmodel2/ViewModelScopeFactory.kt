package app.viewmodel2

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Создаёт [ViewModelScope] на главном диспетчере, а если он недоступен — на пустом контексте.
 */
object ViewModelScopeFactory {
    @JvmStatic
    fun createViewModelScope(): ViewModelScope {
        // Main throws when no main dispatcher exists; coroutines then run on Dispatchers.Default
        // instead.
        val mainDispatcher = try { Dispatchers.Main.immediate } catch (e: NotImplementedError) { EmptyCoroutineContext } catch (e: IllegalStateException) { EmptyCoroutineContext }
        // SupervisorJob: one failing child does not cancel its siblings.
        return ViewModelScope(mainDispatcher + SupervisorJob())
    }
}
