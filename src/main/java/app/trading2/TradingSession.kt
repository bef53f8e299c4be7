/*
 * Derives the active trading account and a trading status from account repository state and the
 * current profile, as snapshot properties and flows. The current account flow pairs the account
 * list with the session account state and resolves the account through findSessionAccount. The id
 * flow and the status flow both build on that account flow; the status flow also joins the profile
 * and the size mode. Setters and reset pass straight to the repository, and clear also clears the
 * repository.
 */
package app.trading2

import app.trading3.Account
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.core.domain.arch.Clearable
import com.pelmemex.direct.feature.trading.account.domain.repository.AccountRepository
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.WalletAppropriatenessStatus
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.shared.account.domain.SessionAccountState
import com.pelmemex.shared.auth.SessionManager
import com.pelmemex.shared.trading.domain.model.TradingSizeMode
import com.pelmemex.shared.trading.domain.model.TradingStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class TradingSession @Inject constructor(
    private val accountRepository: AccountRepository,
    repository: ProfileRepository,
    onLogoutManager: SessionManager
) : Clearable {
    init {
        // Registers this object with the session manager, which may then call clear.
        onLogoutManager.addOnClearCallback(this)
    }

    /**
     * Computed on each read from the repository's current values, independent of the flows below.
     */
    val currentAccount: Account?
        get() = findSessionAccount(accountRepository.sessionAccountState, accountRepository.edgeAccountListStateFlow.value)

    /**
     * Re-emits whenever either source emits, and yields null when no account matches the session
     * login.
     */
    val currentAccountFlow: Flow<Account?> = combine(
        accountRepository.edgeAccountListStateFlow,
        accountRepository.sessionAccountStateFlow
    ) { accounts, sessionAccount ->
        findSessionAccount(sessionAccount, accounts)
    }

    /**
     * Drops repeated ids, so an account update that keeps the same id emits nothing here.
     */
    val currentAccountIdFlow: Flow<AccountId?> = AccountIdFlow(currentAccountFlow)
        .distinctUntilChanged()

    val tradingStatus: Flow<TradingStatus?> = combine(
        currentAccountFlow
            .distinctUntilChanged { a, b -> a?.id == b?.id && a?.status == b?.status },
        repository.currentProfile,
        accountRepository.tradingMode
    ) { currentAccount, currentProfile, tradingSizeMode ->
        return@combine if (currentAccount == null || currentProfile == null || tradingSizeMode == null) {
            null
        } else {
            val accountData = TradingStatus.AccountData(
                accountTypeKey = currentAccount.accountType.key,
                currency = currentAccount.currency,
                isDemo = currentAccount.isDemo,
                tradingAccountGuid = currentAccount.guid,
                edgeAccId = TradingStatus.AccountId(currentAccount.id.login),
            )
            // Either condition forces Demo before the read-only check: a non-pending profile with
            // Failed appropriateness gives Demo with isPending false.
            if (currentProfile.status == Profile.Status.Pending
                || currentProfile.appropriatenessStatus == WalletAppropriatenessStatus.Failed
            ) {
                TradingStatus.Demo(
                    isPending = currentProfile.status == Profile.Status.Pending,
                    showWarning = false,
                    mode = tradingSizeMode,
                    accountData = accountData
                )
            } else {
                if (currentAccount.isReadOnly) {
                    TradingStatus.ReadOnly(
                        verified = currentProfile.status == Profile.Status.Verified ||
                                currentProfile.status == Profile.Status.VerifiedLimited,
                        accountData = accountData
                    )
                } else {
                    TradingStatus.Default(
                        mode = tradingSizeMode,
                        accountData = accountData
                    )
                }
            }
        }
    }

    private fun findSessionAccount(sessionAccount: SessionAccountState, accounts: List<Account>): Account? {
        // Any state other than Available gives a null login, which no account with a non-null id
        // matches.
        val sessionAccountLogin = (sessionAccount as? SessionAccountState.Available)?.currentAccountLogin
        // If several accounts share the login, the first in list order wins.
        return accounts.firstOrNull { it.id == sessionAccountLogin }
    }

    fun resetCurrentSession() {
        accountRepository.resetCurrentSession()
    }

    fun setCurrentAccount(accountId: AccountId) {
        accountRepository.setCurrentAccount(accountId)
    }

    fun setTradingMode(size: TradingSizeMode) {
        accountRepository.setTradingMode(size)
    }


    override fun clear() {
        accountRepository.clear()
    }


    val currentState: SessionAccountState
        get() = accountRepository.sessionAccountState

    /**
     * Maps each emitted account to its id, passing null through unchanged.
     */
    private class AccountIdCollector(private val wrapped: FlowCollector<AccountId?>) : FlowCollector<Account?> {
        override suspend fun emit(value: Account?) {
            wrapped.emit(value?.id)
        }
    }

    private class AccountIdFlow(private val wrapped: Flow<Account?>) : Flow<AccountId?> {
        override suspend fun collect(collector: FlowCollector<AccountId?>) {
            // Each collect starts a fresh collection of the wrapped flow.
            wrapped.collect(AccountIdCollector(collector))
        }
    }
}
