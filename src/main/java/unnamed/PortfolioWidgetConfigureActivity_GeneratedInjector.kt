package unnamed

import com.pelmemex.feature.widget.portfolio.impl.presentation.configure.PortfolioWidgetConfigureActivity
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.internal.GeneratedEntryPoint

/**
 * Entry point on the activity component that the activity's Hilt_ base class casts to, to inject
 * the activity once.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent::class)
@OriginatingElement(topLevelClass = PortfolioWidgetConfigureActivity::class)
interface PortfolioWidgetConfigureActivity_GeneratedInjector {
    fun injectPortfolioWidgetConfigureActivity(portfolioWidgetConfigureActivity: PortfolioWidgetConfigureActivity)
}
