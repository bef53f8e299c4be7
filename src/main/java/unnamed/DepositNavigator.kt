package unnamed

import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * The deposit screens' navigation: screens move through the app's Cicerone [router].
 */
class DepositNavigator @Inject constructor(val router: Router)
