package unnamed

/**
 * Gives the portfolio widget its snapshot of one account; fails with [RetryableSnapshotError]
 * while no portfolio source answers.
 */
class WidgetPortfolioSnapshotUseCase {
    suspend operator fun invoke(accountId: String): SuccessOrFailure<PortfolioWidgetSnapshot, Any> =
        Failure(RetryableSnapshotError)
}
