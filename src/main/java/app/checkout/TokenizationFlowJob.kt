/*
 * Coroutine body that reads a token from the client, bundles it with the card number, expiry date
 * and CVV into tokenization parameters, and then collects the resulting flow.
 * TokenizationResultCollector receives the results, and ErrorCollector handles failures.
 */
package app.checkout

import io.primer.android.internal.bc_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class TokenizationFlowJob(
    private val client: bc_2,
    private val cardNumber: String,
    private val expiryDate: String,
    private val cvv: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the result is not a String, before any
        // tokenization starts.
        val token = bc_2.b(client).b(EmptyResult()) as String
        val params =
            TokenizationParams(OffSessionPayment(cardNumber, expiryDate, cvv, token), bc_2.d(client));
        bc_2.e(client).a(params)
            .catch(ErrorCollector(client))
            .collect(TokenizationResultCollector(client))
    }
}
