package unnamed

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject

/**
 * The bank promo and withdrawal screens' navigation: screens move through the app's Cicerone [router].
 */
class BankProNavigation @Inject constructor(val router: Router) {
    // The router of the flow a screen runs in; the app has one, the main one.
    val flowRouter: Router get() = router

    /** The same router, as the colour adjust screen names it. */
    val navigator: Router get() = router

    /** The same router, as the trading news list names it. */
    val navigation: Router get() = router

    /** The same router, as the newer withdrawal's rejected screen names it. */
    val ciceroneRouter: Router get() = router

    /** Leaves the screen (the phone change's back). */
    fun back() = router.exit()

    /** The phone change is done: its success step takes its place. */
    fun done() = router.replaceScreen(
        FragmentScreen("changePhoneSuccess") { com.pelmemex.direct.ui.auth.b2c.change_phone.ChangePhoneSuccessFragment() },
    )
}
