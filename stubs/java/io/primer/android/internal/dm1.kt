// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkout.AsyncResultRegistry
import app.checkout.CancellableTask
import app.checkout.DeeplinkResult
import app.checkout.ThreeDsChallenge
import app.checkout.ThreeDsIntentFactory
import com.albedor.threeds.sdk.api.transaction.AuthenticationRequestParameters
import com.albedor.threeds.sdk.api.transaction.Transaction
import io.primer.android.threeds.ui.ThreeDsActivity

/**
 * The 3-D Secure view model of the native challenge screen (ThreeDsActivity): [b] hands the screen its challenge (the
 * tree's ThreeDsResultHandler runs it through [a]), its live data [e] tells the screen that the challenge flow has ended
 * (the tree's ThreeDsDismissHandler then calls [e]), and [closed] that the screen is done.
 */
open class dm1 : ViewModel() {
    private val finished = MutableLiveData<Unit>()
    val challenge = MutableLiveData<ThreeDsChallenge>()
    val closed = MutableLiveData<Unit>()
    private var transaction: Transaction? = null
    private var waiting: CancellableTask? = null

    /** Opens a transaction for the challenge (no 3-D Secure SDK here: it carries no device data) and hands it to the screen. */
    fun b(parameters: ThreeDsChallenge.ChallengeParameters) {
        val opened = object : Transaction {
            override fun getAuthenticationRequestParameters() = object : AuthenticationRequestParameters {}
            override fun close() {}
        }
        transaction = opened
        challenge.value = ThreeDsChallenge(opened, parameters)
    }

    /** Runs the challenge: the issuer's page opens in the checkout's challenge page screen; its return to the app ends the flow. */
    fun a(activity: ThreeDsActivity, transaction: Transaction, parameters: ThreeDsChallenge.ChallengeParameters) {
        waiting?.cancel(false)
        waiting = AsyncResultRegistry.register { result: Any ->
            if (result === DeeplinkResult) {
                waiting?.cancel(false)
                finished.postValue(Unit)
            }
        }
        activity.startActivity(ThreeDsIntentFactory.createIntent(activity, parameters.redirectUrl, parameters.statusUrl, parameters.title, "PAYMENT_CARD"))
    }

    /** The flow has ended: the transaction is closed and the screen leaves. */
    fun e() {
        transaction?.close()
        transaction = null
        closed.value = Unit
    }

    override fun onCleared() {
        waiting?.cancel(false)
    }

    companion object {
        @JvmStatic
        fun e(viewModel: dm1): MutableLiveData<Unit> = viewModel.finished
    }
}
