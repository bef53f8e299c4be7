package app.trading.fabricate

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.accounts.trading.fabricate.domain.repository.TradingAccountFabricateRepository
import com.pelmemex.feature.accounts.trading.list.domain.model.TradingAccountError
import javax.inject.Inject

/**
 * Puts the given amount on a demo account; the repository's outcome is returned as is.
 */
class ApplyAccountSettingsUseCase @Inject constructor(
    private val repository: TradingAccountFabricateRepository
) {
    suspend operator fun invoke(
        accountId: String,
        depositAmount: Double
    ): Outcome<String, RemoteError<TradingAccountError>> =
        repository.depositDemoAmount(accountId, depositAmount)
}
