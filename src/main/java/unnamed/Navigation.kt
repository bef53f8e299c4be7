package unnamed

import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * A screen's navigation: it moves through the app's Cicerone [router].
 */
class Navigation @Inject constructor(val router: Router)
