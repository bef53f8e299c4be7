/*
 * Resolves the account id to an account through AccountByLoginUseCase. It then asks the favorites
 * repository to add the instrument with that account's login and trading credentials.
 */
package app.favorites

import account.usecase.AccountByLoginUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.trading.core.domain.repository.FavoritesRepository
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import errors.ErrorContext
import javax.inject.Inject

/**
 * Adds an instrument to the favorites of the given trading account; an unknown account is an
 * error.
 */
class AddFavoriteUseCase @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
    private val accountProvider: AccountByLoginUseCase,
) {
    suspend operator fun invoke(accountId: AccountId, instrumentName: String): Outcome<Unit, RemoteError<*>> {
        // When the account cannot be found, returns an UnfamiliarError with an empty ErrorContext
        // and never calls the repository.
        val account = accountProvider(accountId) ?: return Outcome.Error(UnfamiliarError(ErrorContext()))
        // The repository's Outcome is returned unchanged, so its success or remote error reaches
        // the caller as it is.
        return favoritesRepository.addFavorite(account.login, account.tradingCredentials, instrumentName)
    }
}
