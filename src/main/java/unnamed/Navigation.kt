package unnamed

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject

/**
 * A screen's navigation: it moves through the app's Cicerone [router].
 */
class Navigation @Inject constructor(val router: Router) {
    /** What the clipboard holds, the text that a step compares it with, and the screen that [goNext] opens. */
    var clipboard: String = ""
    var textSource: TextSource = TextSource { "" }
    var next: Screen? = null

    fun goNext() {
        next?.let(router::navigateTo)
    }

    fun interface TextSource {
        fun text(): String
    }
}
