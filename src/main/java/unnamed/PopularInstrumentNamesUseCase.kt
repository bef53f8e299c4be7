package unnamed

import app.protocol.mapping.MqttTradingRepository
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.data.local.LocalRepository
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId

/**
 * Gives the popular instruments' names for an account: the start-screen symbols' "popular" group;
 * empty while the account or its symbols are not known.
 */
class PopularInstrumentNamesUseCase(
    private val localRepository: LocalRepository,
    private val tradingRepository: MqttTradingRepository,
) {
    suspend operator fun invoke(accountId: AccountId): List<String> {
        val account = localRepository.getAccountById(accountId) ?: return emptyList()
        val symbols = tradingRepository.loadAllInstruments(account.tradingCredentials)
        if (symbols !is Outcome.Success) return emptyList()
        return symbols.data.groups.firstOrNull { it.name.equals("popular", ignoreCase = true) }?.symbolNames.orEmpty()
    }
}
