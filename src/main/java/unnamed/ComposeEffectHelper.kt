/*
 * Assigns dependencies to an AuthActivity: each static method takes the activity and one value and
 * stores it in the matching property, overwriting any earlier value.
 */
package unnamed

import app.locale.LanguageSettings
import com.pelmemex.direct.ui.auth.AuthActivity
import com.pelmemex.feature.deeplink.data.DeepLinkLauncher

/**
 * Member injection of AuthActivity: the members it adds to the base activity's set.
 */
object ComposeEffectHelper {
    @JvmStatic
    fun injectAppHapticEnabledFlowUseCase(instance: AuthActivity, appHapticEnabledFlowUseCase: AppHapticEnabledFlowUseCase) {
        instance.appHapticEnabledFlowUseCase = appHapticEnabledFlowUseCase
    }

    @JvmStatic
    fun injectSnackbarSoundPlayer(instance: AuthActivity, snackbarSoundPlayer: SnackbarSoundPlayer) {
        instance.snackbarSoundPlayer = snackbarSoundPlayer
    }

    /**
     * The DeepLinkLauncher goes into the property named launchOptionsProvider.
     */
    @JvmStatic
    fun injectLaunchOptionsProvider(instance: AuthActivity, launchOptionsProvider: DeepLinkLauncher) {
        instance.launchOptionsProvider = launchOptionsProvider
    }

    @JvmStatic
    fun injectLocaleManager(instance: AuthActivity, localeManager: LanguageSettings) {
        instance.localeManager = localeManager
    }

    @JvmStatic
    fun injectSplashCoordinator(instance: AuthActivity, splashCoordinator: SplashCoordinator) {
        instance.splashCoordinator = splashCoordinator
    }
}
