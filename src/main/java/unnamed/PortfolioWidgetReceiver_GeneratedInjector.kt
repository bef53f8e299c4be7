package unnamed

import com.pelmemex.feature.widget.portfolio.impl.presentation.PortfolioWidgetReceiver
import dagger.hilt.InstallIn
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedEntryPoint

/**
 * Entry point on the singleton component that the receiver's Hilt_ base class casts to, to inject
 * the receiver once.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent::class)
@OriginatingElement(topLevelClass = PortfolioWidgetReceiver::class)
interface PortfolioWidgetReceiver_GeneratedInjector {
    fun injectPortfolioWidgetReceiver(portfolioWidgetReceiver: PortfolioWidgetReceiver)
}
