package unnamed

import kotlinx.serialization.Serializable

/**
 * Why the portfolio widget's fetch worker failed; stored as JSON in the worker's output data.
 */
@Serializable
sealed class PortfolioWidgetError {
    @Serializable
    data object NoAccount : PortfolioWidgetError()
}
