package unnamed

import com.pelmemex.core.presentation.component.Component

/**
 * View state of the widget configure screen; title, colour and selection are what gets saved.
 */
data class PortfolioState(
    val isLoading: Boolean = true,
    val selected: WidgetPortfolio? = null,
    val title: String? = null,
    val color: Int? = null,
    val portfolios: List<WidgetPortfolio> = emptyList(),
) : Component.ViewState
