/*
 * Hosts the deposit Compose screen and passes activity results to it through a slot shared with
 * the composable: each result goes to a handler the screen has set, or is stored as pending. On
 * attach it sets up a publishable key and starts a payment client.
 */
package com.pelmemex.direct.ui.main.wallet.deposit.presentation.screen

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.ActivityResultSlot
import unnamed.ApiOptions
import unnamed.BalanceLoader
import unnamed.BigDecimalUtils
import unnamed.ClientSettings
import unnamed.DepositCallbacks
import unnamed.DepositRequest
import deposit.screen.DepositScreen
import unnamed.PaymentClientFactory
import unnamed.PendingActivityResult
import unnamed.PublishableKeyConfig
import unnamed.PublishableKeyStore
import unnamed.WorkContexts

class DepositFragment : ComposableBaseFragment(
    false,
    true,
) {
    /**
     * Each of the three argument-backed properties is read through lazyArgument under its own
     * bundle key.
     */
    private val paymentProvider: DepositRequest by BigDecimalUtils.lazyArgument(this, "payment_provider")
    private val methodIcons: List<DepositMethodIconsResponseItem> by BigDecimalUtils.lazyArgument(this, "method_icons")
    private val depositFormIcons: List<DepositFormIconsResponseItem> by BigDecimalUtils.lazyArgument(this, "deposit_form_icons")
    /**
     * Both sides write to this slot: DepositScreen may set handler, and onActivityResult writes
     * pendingResult only while handler is null.
     */
    private val pendingResultSlot = ActivityResultSlot()
    private val depositCallbacks = DepositCallbacks()
    private val depositActionHandler = BalanceLoader(this)

    @Composable
    override fun ScreenContent() {
        DepositScreen(
            paymentProvider,
            methodIcons,
            depositFormIcons,
            depositActionHandler,
            pendingResultSlot,
            depositCallbacks,
            Modifier,
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        val fadeOutCallback = ::fadeOutProgress
        val currentCallback = pendingResultSlot.handler
        // When a handler is present, the result is delivered at once and nothing is stored in the
        // slot.
        if (currentCallback != null) {
            currentCallback.invoke(requestCode, data, fadeOutCallback)
        } else {
            // No handler yet: keep the result until one is attached
            pendingResultSlot.pendingResult = PendingActivityResult(requestCode, data, fadeOutCallback)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appContext = requireContext()

        // The same key string goes to the config singleton, to preferences under
        // key_publishable_key, and to ApiOptions below, while the account id is stored as null.
        PublishableKeyConfig.instance = PublishableKeyConfig("pk_live_YOUR_PUBLISHABLE_KEY", null)
        PublishableKeyStore(appContext).prefs.edit()
            .putString("key_publishable_key", "pk_live_YOUR_PUBLISHABLE_KEY")
            .putString("key_account_id", null)
            .apply()

        val apiOptions = ApiOptions("pk_live_YOUR_PUBLISHABLE_KEY")
        val workContext = WorkContexts.shared
        // This runs on every attach, so a new client is created and started each time the fragment
        // is attached.
        PaymentClientFactory.create(
            appContext,
            apiOptions,
            ClientSettings.defaultSettings,
        ).start()
    }
}
