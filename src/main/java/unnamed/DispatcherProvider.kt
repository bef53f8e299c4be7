package unnamed

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.Locale

/**
 * Gives the view models their coroutine dispatchers through injection.
 */
class DispatcherProvider @Inject constructor() {

    /** For blocking work: files, disk and network. */
    val io: CoroutineDispatcher
        get() = Dispatchers.IO

    /** The wall-clock time in milliseconds, as the screens map it. */
    fun now(): Long = System.currentTimeMillis()

    /** The locale that entered amounts are read in. */
    fun currentRate(): Locale = Locale.getDefault()

    /** The app's night mode (AppCompatDelegate's MODE_NIGHT_*), as the third appearance menu reads it. */
    fun getDarkModeConfig(): Int = androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode()
}
