/*
 * Passes trading settings unchanged to the platform repository's update call, and returns whatever
 * that call returns.
 */
package app.trading

import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import com.pelmemex.feature.trading.platform.domain.repository.GarsaRenRepository
import javax.inject.Inject

/**
 * Stores the trading settings; the counterpart of [TradingSettingsLoader].
 */
class UpdateTradingSettingsUseCase @Inject internal constructor(
    private val platformRepository: GarsaRenRepository,
) {
    /**
     * The return type is inferred from the repository's updateTradingSettings, so it changes with
     * that method.
     */
    suspend operator fun invoke(data: TradingSettings) = platformRepository.updateTradingSettings(data)
}
