/*
 * Reads the user's payment accounts, picks an active LorviDex account whose reference contains the
 * given reference, and parses its first field's JSON into a LorviDex with numbered steps. invoke
 * runs loadWithRetry under a 20-second timeout. loadWithRetry calls buildLorviDex again after a
 * one-second pause while the error cause is one of its retry cases, and returns any other outcome.
 * buildLorviDex turns a missing account, parse failure or failed step check into the shared
 * noPaymentsError, which is also returned on timeout.
 */
package payment.lorvidex

import app.util.AppLogger
import app.util.defaultJson
import app.util.isTrue
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.toResponseGenericError
import com.pelmemex.feature.payment_providers.domain.models.LorviDex
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import payment.PaymentAccountsSource
import kotlin.time.Duration.Companion.seconds

class LorviDexRepository @Inject constructor(
    private val api: PaymentAccountsSource
) {
    companion object

    /**
     * A single shared instance, returned for missing accounts, exceptions, failed step checks and
     * timeouts alike.
     */
    private val noPaymentsError = Outcome.Error("No valid payments found".toResponseGenericError())

    private suspend fun loadWithRetry(
        userId: String,
        reference: String,
        stepNumber: Int
    ): Outcome<LorviDex, RemoteError<GenericError>> {
        // The loop exits only by returning, so retries continue until a non-retry outcome arrives
        // or the caller's timeout cancels the coroutine.
        var attempt = buildLorviDex(userId, reference, stepNumber)

        while (true) {
            when (attempt) {
                is Outcome.Success -> return attempt

                is Outcome.Error -> {
                    when (attempt.cause) {
                        noPaymentsError,
                        is ResponseError -> {
                            // delay is cancellable, so the timeout in invoke can end the loop
                            // here.
                            delay(1.seconds)
                            attempt = buildLorviDex(userId, reference, stepNumber)
                        }

                        else -> return attempt
                    }
                }
            }
        }
    }

    suspend operator fun invoke(
        groupTransactionId: String,
        referenceId: String,
        currentStep: Int
    ): Outcome<LorviDex, RemoteError<GenericError>> {
        // withTimeoutOrNull yields null once 20 seconds pass, and the elvis below maps that to
        // noPaymentsError.
        val result = withTimeoutOrNull(20.seconds) {
            loadWithRetry(groupTransactionId, referenceId, currentStep)
        }
        return result ?: noPaymentsError
    }

    private suspend fun buildLorviDex(
        userId: String,
        reference: String,
        stepNumber: Int
    ): Outcome<LorviDex, RemoteError<GenericError>> {
        // API errors are passed through unchanged.
        return when (val result = api()) {
            is Outcome.Error -> result

            is Outcome.Success -> {
                try {
                    // The reference check is a substring match, and the first active LorviDex
                    // account that passes both filters is used.
                    val paymentAccounts = result.data.viewer.profile.paymentAccounts
                        .filter { account ->
                            account.status == "active" &&
                                    (account.paymentProvider == "monetix_lorvidex" ||
                                            account.paymentProvider == "lorvidex")
                        }
                        .filter { account ->
                            account.reference.contains(reference)
                        }

                    // first() throws if no account passes the filters or the account has no
                    // fields, and the outer catch turns that into noPaymentsError.
                    val firstField = paymentAccounts.first().fields.first()

                    // A null or malformed value leaves data null, giving no steps, currentStep 0
                    // and isFailed false.
                    val data = firstField.value
                        ?.let { json ->
                            try {
                                defaultJson.decodeFromString<JsonObject>(json)
                            } catch (e: Exception) {
                                AppLogger.e(e)
                                null
                            }
                        }

                    // Steps are stored under consecutive keys "1", "2", ... until the first missing one
                    val steps = buildList {
                        var step = 1
                        // For keys "1", "2" and "4" only steps 1 and 2 are read, because key "3"
                        // is missing.
                        while (data?.get(step.toString()) != null) {
                            val element = data?.get(step.toString()) ?: break
                            val stepJson = element.toString()
                            // A step that fails to decode is logged and skipped, but counting
                            // continues, so later steps keep their key numbers.
                            val parsed = try {
                                defaultJson.decodeFromString<LorviDex.Step>(stepJson)
                            } catch (e: Exception) {
                                AppLogger.e(e)
                                null
                            }
                            if (parsed != null) {
                                // The step number always comes from the key, not from the decoded
                                // JSON.
                                parsed.step = step
                                add(parsed)
                            }
                            step++
                        }
                    }

                    val lorviDex = LorviDex(
                        groupTransactionId = userId,
                        referenceId = reference,
                        currentStep = data?.get("currentStep")?.jsonPrimitive?.int ?: 0,
                        isFailed = data?.get("isFailed")?.jsonPrimitive?.booleanOrNull.isTrue(),
                        steps = steps
                    )

                    when {
                        // Step 0 skips the sequence check and accepts whatever was parsed.
                        stepNumber == 0 -> Outcome.Success(lorviDex)
                        else -> {
                            val current = steps.find { it.step == stepNumber }
                                ?: return noPaymentsError

                            val nextStep = current.next
                            // Every step must be completed or be the next one; with current step 2
                            // pointing to 3, steps 1 and 2 must be completed and 3 may be pending.
                            val isValidSequence = steps.all {
                                ((nextStep != null) && (it.step == nextStep)) || it.completed
                            }

                            // The next step must also exist in the list, so a dangling next value
                            // fails.
                            if (isValidSequence && (nextStep != null) && (steps.find { it.step == nextStep } != null)) {
                                Outcome.Success(lorviDex)
                            } else {
                                noPaymentsError
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Covers any exception, including a currentStep value that is not an integer.
                    noPaymentsError
                }
            }
        }
    }
}
