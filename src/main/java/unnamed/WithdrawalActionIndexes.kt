/*
 * Each payout action becomes a fixed branch number, found by its type, with a separate numbering
 * for the Mexico and Pix actions.
 */
package unnamed

/** The branch of the Pagsmile payout view models that takes each action. */
object WithdrawalActionIndexes {
    /**
     * Results run from 0 to 6, so a PagsmileMexShowError gives 2.
     */
    fun mexIndex(action: PagsmileMexWithdrawalAction) = when (action) {
        is PagsmileMexFormLoaded -> 0
        is PagsmileMexAccountFilter -> 1
        is PagsmileMexShowError -> 2
        is PagsmileMexDocumentFilter -> 3
        is PagsmileMexAmountError -> 4
        is PagsmileMexErrorDismissed -> 5
        // With no "is", this branch matches only when the action equals that single value.
        PagsmileMexReset -> 6
    }

    /**
     * Results run from 0 to 5, and they are counted apart from the Mexico numbers.
     */
    fun pixIndex(action: PagsmilePixWithdrawalAction) = when (action) {
        is PagsmilePixFormLoaded -> 0
        is PagsmilePixPhoneChanged -> 1
        is PagsmilePixShowError -> 2
        is PagsmilePixEmailChanged -> 3
        is PagsmilePixHideError -> 4
        PagsmilePixReset -> 5
    }
}
