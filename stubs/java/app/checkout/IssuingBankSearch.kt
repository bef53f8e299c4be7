// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.StringRequestCoroutine, which searches the issuing banks through the Dotpay list's view model).
package app.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The issuing banks of a bank-redirect method, as the tree's ItemListMapper reads them, whose names hold the text. */
internal class IssuingBankSearch(private val load: suspend () -> IssuingBankResult) {
    fun b(params: IssuingBankFilterParams): Flow<List<IssuingBank>> = flow {
        emit(FilterItemsLambda(params)(ItemListMapper()(load())))
    }
}
