/*
 * Static setters for member injection: each writes one given dependency into the matching property
 * of the activity instance, replacing whatever that property held before.
 */
package unnamed

import app.locale.LanguageSettings
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity

/**
 * Member injection of TradingAccountFabricateActivity: the sound players and the locale manager.
 */
object TradingAccountFabricateInjector {
    /**
     * JvmStatic lets Java callers invoke these as plain static methods on the object.
     */
    @JvmStatic
    fun injectSnackbarSoundPlayer(instance: TradingAccountFabricateActivity, snackbarSoundPlayer: SnackbarSoundPlayer) {
        instance.snackbarSoundPlayer = snackbarSoundPlayer
    }

    @JvmStatic
    fun injectUiSoundPlayer(instance: TradingAccountFabricateActivity, uiSoundPlayer: UiSoundPlayer) {
        instance.uiSoundPlayer = uiSoundPlayer
    }

    @JvmStatic
    fun injectLocaleManager(instance: TradingAccountFabricateActivity, localeManager: LanguageSettings) {
        instance.localeManager = localeManager
    }
}
