/*
 * Coordinates a 3DS challenge for the UI through ThreeDsDependencies. startChallenge creates a
 * transaction from config, begins authentication and then signals challenge. launchChallenge
 * streams challenge results into result, while completeChallenge and handleResult publish a status
 * or an error. Each call runs in viewModelScope and publishes with postValue, and onCleared asks
 * the result repository to release the session.
 */
package io.primer.android.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.albedor.threeds.sdk.api.transaction.AuthenticationRequestParameters
import com.albedor.threeds.sdk.api.transaction.Transaction
import primer.config.PrimerConfig
import app.checkout.BeginAuthResponse
import core.ChallengeAuthenticator
import core.CheckoutAuthenticator
import app.checkout.DataSourceFlow
import core.DefaultThreeDsDependencies
import core.PaymentAuthenticator
import app.checkout.ThreeDsController
import io.primer.android.threeds.ui.ThreeDsActivity
import kotlinx.coroutines.launch

internal class ThreeDsViewModel(
    private val dependencies: ThreeDsDependencies,
    dataSourceFlow: DataSourceFlow,
    private val config: PrimerConfig
) : AsyncPaymentActions(dataSourceFlow) {

    private val challengeSource = MutableLiveData<Unit>()
    val challenge: MutableLiveData<Unit> = challengeSource

    private val errorSource = MutableLiveData<Exception>()
    val error: MutableLiveData<Exception> = errorSource

    private val statusSource = MutableLiveData<String>()
    val status: MutableLiveData<String> = statusSource

    private val resultSource = MutableLiveData<ThreeDsResult>()
    val result: MutableLiveData<ThreeDsResult> = resultSource

    fun startChallenge() {
        viewModelScope.launch {
            // Authentication begins only after the transaction exists, because its request
            // parameters feed the authenticator; challenge fires only if both calls return without
            // throwing.
            val transaction = dependencies.createTransaction(config)
            dependencies.beginAuthentication(createAuthenticator(transaction.authenticationRequestParameters))
            challengeSource.postValue(Unit)
        }
    }

    fun completeChallenge() {
        viewModelScope.launch {
            statusSource.postValue(dependencies.completeChallenge())
        }
    }

    fun launchChallenge(
        activity: ThreeDsActivity,
        transaction: Transaction,
        beginAuthResponse: BeginAuthResponse
    ) {
        // Each emitted result is posted; collection lasts until the flow completes or
        // viewModelScope is cancelled when the model is cleared.
        viewModelScope.launch {
            dependencies.performChallenge(activity, transaction, beginAuthResponse)
                .collect { resultSource.postValue(it) }
        }
    }

    fun handleResult(resultCode: String) {
        viewModelScope.launch {
            // Only failures are published; a throwable that is not an Exception is posted as null.
            dependencies.continueAuthentication(resultCode)
                .onFailure { errorSource.postValue(it as? Exception) }
        }
    }

    private fun createAuthenticator(authenticationRequestParameters: AuthenticationRequestParameters): ChallengeAuthenticator {
        // Checkout intents get an authenticator built from the request parameters alone; any other
        // intent also passes config.
        return when (config.intent.paymentMethodIntent.isCheckout) {
            true -> CheckoutAuthenticator(authenticationRequestParameters)
            false -> PaymentAuthenticator(authenticationRequestParameters, config)
        }
    }

    override fun onCleared() {
        super.onCleared()
        val threeDsDependencies = dependencies as DefaultThreeDsDependencies
        try {
            (threeDsDependencies.resultRepository as ThreeDsController).cleanup()
        } catch (ignored: Exception) {
            // failures while releasing the 3DS session are ignored
        }
    }
}
