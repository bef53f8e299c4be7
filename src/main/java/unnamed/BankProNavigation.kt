package unnamed

import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * The bank promo and withdrawal screens' navigation: screens move through the app's Cicerone [router].
 */
class BankProNavigation @Inject constructor(val router: Router) {
    // The router of the flow a screen runs in; the app has one, the main one.
    val flowRouter: Router get() = router

    /** The same router, as the colour adjust screen names it. */
    val navigator: Router get() = router
}
