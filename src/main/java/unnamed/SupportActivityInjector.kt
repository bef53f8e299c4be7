package unnamed

import com.pelmemex.direct.core.ui.support.presentation.screen.SupportActivity

/**
 * Member injection of SupportActivity: the view-model factory, the in-app browser and the support
 * URL.
 */
object SupportActivityInjector {
    @JvmStatic
    fun injectViewModelFactory(instance: SupportActivity, viewModelFactory: ViewModelFactory) {
        instance.viewModelFactory = viewModelFactory
    }

    @JvmStatic
    fun injectInAppBrowser(instance: SupportActivity, inAppBrowser: ClipboardWriter) {
        instance.inAppBrowser = inAppBrowser
    }

    @JvmStatic
    fun injectSupportUrlUseCase(instance: SupportActivity, supportUrlUseCase: SupportUrlUseCase) {
        instance.supportUrlUseCase = supportUrlUseCase
    }
}
