package unnamed

import app.locale.LanguageSettings
import com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawFragment

/**
 * Member injection of WithdrawFragment: the members it adds to the base fragment's set.
 */
object WithdrawalExtensions {
    @JvmStatic
    fun injectLocaleManager(instance: WithdrawFragment, localeManager: LanguageSettings) {
        instance.localeManager = localeManager
    }

    @JvmStatic
    fun injectViewModelFactory(instance: WithdrawFragment, viewModelFactory: ViewModelFactory) {
        instance.viewModelFactory = viewModelFactory
    }
}
