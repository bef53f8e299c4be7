package unnamed

import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * The deposit screens' navigation: screens move through the app's Cicerone [router].
 */
class DepositNavigator @Inject constructor(val router: Router) {
    /** The same router, as the capital-login redirect's view model names it. */
    val navigator: Router get() = router

    /** The same router, as the third appearance menu names it. */
    val screenRouter: Router get() = router

    /** Closes the screen (the phone change's success step). */
    fun close() = router.exit()
}
