package unnamed

import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * The app's navigation entry: screens move through its Cicerone [router].
 */
class AppRouter @Inject constructor(val router: Router) {
    val navigator get() = ScreenNavigator(router)

    /** The Cicerone router itself, as the copy-trading screens name it. */
    val ciceroneRouter: Router get() = router

    /** Opens [screen] on top, as Discover's market insights segment opens its lists. */
    fun navigateTo(screen: com.github.terrakok.cicerone.Screen) = router.navigateTo(screen)
}
