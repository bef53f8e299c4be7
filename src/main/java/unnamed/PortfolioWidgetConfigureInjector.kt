package unnamed

import com.pelmemex.feature.widget.portfolio.impl.presentation.configure.PortfolioWidgetConfigureActivity

/**
 * Member injection of PortfolioWidgetConfigureActivity: it receives only the shared view-model
 * factory.
 */
object PortfolioWidgetConfigureInjector {
    @JvmStatic
    fun injectViewModelFactory(instance: PortfolioWidgetConfigureActivity, viewModelFactory: ViewModelFactory) {
        instance.viewModelFactory = viewModelFactory
    }
}
