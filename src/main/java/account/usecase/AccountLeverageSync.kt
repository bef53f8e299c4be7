/*
 * Copies leverage and status from an account stats event onto the account found by the event's
 * account id. It then writes that account back to the local cache only if either value differs.
 */
package account.usecase

import accountstats.AccountUpdateStatsEvent
import com.pelmemex.feature.accounts.jwt.domain.repo.LocalDomainRepository
import javax.inject.Inject

internal class AccountLeverageSync @Inject constructor(
    private val accountProvider: AccountByLoginUseCase,
    private val repository: LocalDomainRepository
) {
    suspend operator fun invoke(event: AccountUpdateStatsEvent) {
        // An event for an account the provider cannot find is dropped with no cache write.
        val account = accountProvider(event.accId) ?: return

        val updatedAccount = account.copy(
            leverage = event.leverage,
            status = event.status
        )

        // The cache is written only when status or leverage actually changed.
        if (account.status != updatedAccount.status || account.leverage != updatedAccount.leverage) {
            repository.cacheTPAccounts(listOf(updatedAccount))
        }
    }
}
