package unnamed

/**
 * Stores the portfolio widget's snapshot of one account.
 */
class SavePortfolioWidgetDataUseCase {
    suspend operator fun invoke(snapshot: PortfolioWidgetSnapshot) {
        PortfolioWidgetStore.snapshots[snapshot.accountId] = snapshot
    }
}
