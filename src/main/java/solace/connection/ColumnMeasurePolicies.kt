package solace.connection

import account.usecase.AccountByLoginUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.trading.core.domain.repository.WorkspaceSettingsRepository
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import javax.inject.Inject

/**
 * Stops the workspace settings updates of the given account; the counterpart of the settings
 * subscription in SolaceSubscribeUseCase. An unknown account has nothing to stop and reports success.
 */
class ColumnMeasurePolicies @Inject constructor(
    private val credentialsProvider: AccountByLoginUseCase,
    private val settingsRepository: WorkspaceSettingsRepository,
) {

    suspend operator fun invoke(login: AccountId): Outcome<Unit, RemoteError<*>> {
        val credentials = credentialsProvider(login) ?: return Outcome.Success(Unit)
        return settingsRepository.unsubscribeSettingsUpdates(credentials.tradingCredentials)
    }
}
