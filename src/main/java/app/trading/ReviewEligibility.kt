/*
 * Decides whether to ask for an app review after a position closes. It never asks on China builds
 * or when total PnL is not positive. Otherwise it asks only when more than 90 days have passed
 * since the stored time of the last prompt.
 */
package app.trading

import app.datetime.millis
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.core.domain.AppStore
import com.pelmemex.feature.trading.platform.domain.model.PositionClosedEvent
import java.math.BigDecimal
import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.time.Duration.Companion.days

class ReviewEligibility @Inject constructor(private val store: AppStore, private val buildTypeProvider: BuildTypeProvider,) {

    operator fun invoke(event: PositionClosedEvent): Boolean {
        val isChina = buildTypeProvider.isChina
        if (isChina) return false

        val pnl = event.totalPnl
        if (pnl <= BigDecimal.ZERO) return false

        val now = LocalDateTime.now().millis()
        // ReviewTimestampSaver writes this same key.
        val lastPrompt = store.getLong("last_review_date_time_millis")

        return now - lastPrompt > 90.days.inWholeMilliseconds
    }

}
