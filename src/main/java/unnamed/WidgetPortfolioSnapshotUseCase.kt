package unnamed

import com.pelmemex.direct.data.repo.RemoteRepo

/**
 * Gives the portfolio widget its snapshot of one account from the server; fails with
 * [RetryableSnapshotError] when the server could not be read, and with [NoSuchAccount] when the
 * user no longer holds the account.
 */
class WidgetPortfolioSnapshotUseCase(private val remoteRepo: RemoteRepo) {
    suspend operator fun invoke(accountId: String): SuccessOrFailure<PortfolioWidgetSnapshot, Any> {
        val accounts = widgetAccountsOrNull(remoteRepo) ?: return Failure(RetryableSnapshotError)
        val account = accounts.firstOrNull { it.uuid == accountId } ?: return Failure(NoSuchAccount)
        return Success(PortfolioWidgetSnapshot(accountId, account.equity ?: account.balance ?: 0.0, account.currency.orEmpty()))
    }

    /** The account is not among the user's: the widget keeps what it showed, with no retry. */
    object NoSuchAccount
}
