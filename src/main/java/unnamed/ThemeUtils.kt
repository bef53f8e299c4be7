package unnamed

import android.content.Context
import app.util3.isDarkModeEnabled

/** Whether a context draws in the dark theme, for the widgets' links. */
object ThemeUtils {
    fun isDarkTheme(context: Context): Boolean = isDarkModeEnabled(context)
}
