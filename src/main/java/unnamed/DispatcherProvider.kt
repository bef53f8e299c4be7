package unnamed

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import java.util.Locale

/**
 * Gives the view models their coroutine dispatchers through injection.
 */
class DispatcherProvider @Inject constructor() : CoroutineScope {

    /** A view model's scope (the main dispatcher), for the view models that are handed the provider as their scope. */
    override val coroutineContext: CoroutineContext by lazy { app.viewmodel2.ViewModelScopeFactory.createViewModelScope().coroutineContext }

    /** For blocking work: files, disk and network. */
    val io: CoroutineDispatcher
        get() = Dispatchers.IO

    /** The wall-clock time in milliseconds, as the screens map it. */
    fun now(): Long = System.currentTimeMillis()

    /** The locale that entered amounts are read in. */
    fun currentRate(): Locale = Locale.getDefault()

    /** [currentRate], as the Chippay form names it. */
    fun locale(): Locale = currentRate()

    /** The app's night mode (AppCompatDelegate's MODE_NIGHT_*), as the third appearance menu reads it. */
    fun getDarkModeConfig(): Int = androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode()
}
