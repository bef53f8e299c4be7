package unnamed

import app.graphql.types.AccountKind
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.repo.RemoteRepo
import com.pelmemex.direct.temp_base.data.model.TradingAccount

/**
 * Gives the widget configure screen the portfolios it offers: the user's real and demo trading
 * accounts from the server, a disabled one listed but not preselected.
 */
class FeatureChecker(private val remoteRepo: RemoteRepo) {
    suspend fun fetchPortfolios(): List<WidgetPortfolio> = widgetAccounts(remoteRepo).map {
        WidgetPortfolio(it.uuid, it.login ?: it.uuid, it.status.equals("disabled", ignoreCase = true))
    }
}

/** The user's real then demo trading accounts; null when the server could not be read. */
internal suspend fun widgetAccountsOrNull(remoteRepo: RemoteRepo): List<TradingAccount>? =
    listOf(AccountKind.real, AccountKind.demo).flatMap { kind ->
        (remoteRepo.tradingAccountWithStatus(false, kind) as? Either.Right)?.b ?: return null
    }

internal suspend fun widgetAccounts(remoteRepo: RemoteRepo): List<TradingAccount> = widgetAccountsOrNull(remoteRepo).orEmpty()
