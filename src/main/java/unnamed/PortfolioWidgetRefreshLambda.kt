package unnamed

import androidx.glance.GlanceId
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The portfolio widget refresh action's coroutine: refreshes the widget [glanceId] through [controller]. */
class PortfolioWidgetRefreshLambda(
    private val controller: PortfolioWidgetController,
    private val glanceId: GlanceId,
    completion: Continuation<*>?,
    label: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.refresh(glanceId)
}
