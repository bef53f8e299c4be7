package unnamed

import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * The bank promo and withdrawal screens' navigation: screens move through the app's Cicerone [router].
 */
class BankProNavigation @Inject constructor(val router: Router)
