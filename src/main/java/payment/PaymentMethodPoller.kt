/*
 * Polls the payment account repository about once a second until it yields a non-null payment
 * method or a failure, with the whole wait capped at twenty seconds. invoke runs startPolling
 * under a coroutine timeout and turns an expiry into a TimeoutException failure. startPolling
 * returns on the first non-null success or on any failure.
 */
package payment

import java.util.concurrent.TimeoutException
import com.pelmemex.direct.data.PaymentMethod
import com.pelmemex.direct.temp_feature.profile.payment.account.domain.PaymentAccountRepository
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class PaymentMethodPoller @Inject constructor(
    private val repository: PaymentAccountRepository,
) {
    suspend operator fun invoke(
        provider: PaymentProvider,
        amount: BigDecimal,
        paymentAccountId: String,
        accountBin: String,
        accountNumber: String,
        retryCount: Int = 0,
    ): Result<PaymentMethod?> {
        // startPolling always produces a non-null Result, so a null here can only mean the timeout
        // expired.
        return withTimeoutOrNull(20.seconds) {
            startPolling(
                provider = provider,
                amount = amount,
                paymentAccountId = paymentAccountId,
                accountBin = accountBin,
                accountNumber = accountNumber,
                retryCount = retryCount,
            )
        } ?: Result.failure(TimeoutException())
    }

    // Retries once per second until the account is available or the fetch fails.
    private suspend fun startPolling(
        provider: PaymentProvider,
        amount: BigDecimal,
        paymentAccountId: String,
        accountBin: String,
        accountNumber: String,
        retryCount: Int,
    ): Result<PaymentMethod?> {
        while (true) {
            repository.fetchPaymentAccount(
                provider,
                amount,
                paymentAccountId,
                accountBin,
                accountNumber,
                retryCount,
            ).fold(
                onSuccess = { s ->
                    if (s != null) {
                        // These are non-local returns that exit startPolling from inside fold; a
                        // success holding null falls through to the delay and tries again.
                        return Result.success(s)
                    }
                },
                onFailure = { failure ->
                    return Result.failure(failure)
                }
            )
            // delay suspends cancellably, so the twenty-second timeout can end the loop while it
            // waits here.
            delay(1.seconds)
        }
    }
}
