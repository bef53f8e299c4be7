package unnamed

import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * Holds the app's Cicerone [router] that screens navigate with, and the [clipboard] they copy to.
 */
class NavigationHolder @Inject constructor(val router: Router, val clipboard: TextClipboard) {
    /** The activity in the foreground, that a screen hands a request to. */
    val activityProvider = ForegroundActivity
}
