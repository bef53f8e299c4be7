/*
 * Takes card details in a Stripe card widget and deposits a fixed amount and currency that come in
 * as fragment arguments. The supportMcc argument picks one of two flows. In the first, the card
 * becomes a Stripe PaymentMethod whose id goes to the view model's deposit; the view model may
 * then ask for 3-D Secure through need3dSecure, and the result is confirmed back through the view
 * model. In the second, a PaymentIntent is confirmed directly with the passed client secret, and
 * the result is read by Stripe in onActivityResult. Outcomes lead to a pending deposit-result
 * screen, an error dialog or an error screen.
 */
package com.pelmemex.direct.ui.main.topup

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.events.DepositFailedEvent
import analytics.events.OtherMethodsEvent
import analytics.events2.AnalyticsProvider
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import app.di2.AppScreens
import app.resources2.ResourceIds
import app.resources2.ResourceIdsStyle
import unnamed.args
import app.ui.failure
import app.ui.observeEvent
import dialogs.setButtonsTypeface
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.databinding.ScreensTopUpBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.temp_base.data.model.TransferAccount
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import com.pelmemex.feature.payment_providers.presentation.model.toDomain
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.R
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.view.StripeEditText
import dagger.hilt.android.AndroidEntryPoint
import depositresult.DepositResultStatus
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.util.regex.Pattern

@AndroidEntryPoint
internal class TopUpFragment : TopUpFragmentBase(
    ResourceIds2.screensTopUp
) {

    /**
     * Each argument is read from the bundle under the same key that newInstance writes, so the
     * fragment must be built through newInstance.
     */
    private val paymentProvider: PaymentProviderUi by args(ARGUMENT_PAYMENT_PROVIDER)
    private val paymentAccount: TransferAccount by args(ARGUMENT_PAYMENT_ACCOUNT)
    private val groupTransactionId: String? by args(ARGUMENT_GROUP_TRANSACTION_ID)
    private val paymentAmount: Double by args(ARGUMENT_PAYMENT_AMOUNT)
    private val paymentCurrency: String by args(ARGUMENT_PAYMENT_CURRENCY)
    /**
     * Read only by the flow without MCC support; when it is null, that flow never confirms a
     * payment.
     */
    private val stripeSecret: String? by args(ARGUMENT_PAYMENT_STRIPE_SECRET)
    /**
     * Selects the flow in both createPaymentMethod and onActivityResult, so the two must stay
     * consistent.
     */
    private val supportMcc: Boolean by args(ARGUMENT_PAYMENT_SUPPORT_MCC)

    internal val viewModel: TopUpViewModel by viewModels()
    private val binding by viewBinding(ScreensTopUpBinding::bind)

    @Inject
    lateinit var stripe: Stripe

    override fun isBottomBarAvailable(): Boolean = false

    override fun bind() {
        viewModel.run {
            // A true value only means the deposit was accepted, so the result screen opens with
            // the Pending status rather than a success status.
            observeEvent(depositSuccess) { success ->
                if (success) {
                    router.navigateTo(
                        AppScreens.DepositResult(DepositResultStatus.Pending),
                    )
                } else {
                    showErrorDialog()
                }
            }
            // The event carries a client secret; Stripe opens the authentication step and returns
            // its result through onActivityResult.
            observeEvent(need3dSecure) { clientSecret ->
                stripe.handleNextActionForPayment(
                    this@TopUpFragment,
                    clientSecret
                )
            }
            this@TopUpFragment.failure(failure) { this@TopUpFragment.handleFailure(it) }
            this@TopUpFragment.loading(loading)
        }
    }

    /**
     * Besides the base handling, hides the progress that createPaymentMethod showed and moves on
     * to the transaction error screen.
     */
    override fun handleFailure(error: Failure?, showAsNotification: Boolean) {
        super.handleFailure(error, showAsNotification)
        fadeOutProgress()
        router.navigateTo(AppScreens.TransactionError())
    }

    override fun initViews(view: View) = with(binding) {
        title.paintFlags = title.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        title.setOnClickListener {
            sendEvent(OtherMethodsEvent())
            // Navigation runs inside a lifecycle coroutine because it first reads
            // isWebViewDeposit() from the view model, and the result is passed to the
            // payment-methods screen.
            lifecycleScope.launch {
                router.navigateTo(AppScreens.PaymentMethods(viewModel.isWebViewDeposit().value))
            }
        }
        button.setOnClickListener {
            submitCardPayment()
        }

        // Hides the postal code field, so it is not collected for the card.
        cardWidget.setShouldShowPostalCode(false)

        // Looks up the card number field by Stripe's own view id so the error message can be shown
        // on that field.
        cardWidget.findViewById<StripeEditText>(R.id.et_card_number).let { text ->
            cardWidget.setCardNumberTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }


                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }


                // Runs on every edit. For example, "3782 8224" matches, so the field shows the
                // error and the button is disabled. "4242" does not match, so the error is cleared
                // and the button is enabled again. Empty or null text counts as valid.
                override fun afterTextChanged(s: Editable?) {
                    // Card numbers starting with 34 or 37 are rejected and block submitting
                    val pattern = Pattern.compile("^(34|37)[0-9\\s]*$")
                    val hasInvalidCardNumber =
                        s?.toString()?.let { pattern.matcher(it).matches() } ?: false
                    text.setErrorMessage(
                        if (hasInvalidCardNumber) getString(ResourceIds.cardNotSupportedError) else null
                    )
                    text.shouldShowError = hasInvalidCardNumber
                    button.isEnabled = !hasInvalidCardNumber
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 50000 is handled here only in the MCC flow; a success leads to
        // confirm3dSecureDeposit, and a cancel or any other code shows the error dialog.
        if (requestCode == 50000 && supportMcc) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.confirm3dSecureDeposit()
                }
                Activity.RESULT_CANCELED -> {
                    showErrorDialog()
                }
                else -> {
                    showErrorDialog()
                }
            }
        } else {
            // Every other request code goes to Stripe, which reports the PaymentIntent result
            // through the callback below.
            stripe.onPaymentResult(
                requestCode, data,
                object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) {
                        fadeOutProgress()
                        // Only outcome 1 counts as a deposit that is pending; any other outcome
                        // shows the error dialog.
                        if (result.outcome == 1) {
                            router.navigateTo(AppScreens.DepositResult(DepositResultStatus.Pending))
                        } else {
                            showErrorDialog()
                        }
                    }

                    override fun onError(e: Exception) {
                        // The same event is sent twice: with payment method, amount and currency
                        // to Amplitude only, and without parameters to Firebase and AppsFlyer.
                        val event = DepositFailedEvent()
                        sendEvent(
                            event,
                            paramsOf(
                                "Payment method name" to paymentProvider.key,
                                "Deposit amount" to paymentAmount,
                                "Deposit currency" to paymentCurrency
                            ),
                            listOf(AnalyticsProvider.AMPLITUDE)
                        )
                        sendEvent(
                            event,
                            providers = listOf(AnalyticsProvider.FIREBASE, AnalyticsProvider.APPSFLYER)
                        )
                        // Replaces the current screen instead of pushing a new one, so Back does
                        // not return to this form.
                        router.replaceScreen(AppScreens.TransactionDepositError(groupTransactionId))
                        fadeOutProgress()
                    }
                })
        }
    }

    private fun createPaymentMethod(params: PaymentMethodCreateParams) {
        // Progress shown here is hidden again on a Stripe error, on the result in
        // onActivityResult, or in handleFailure.
        fadeInProgress()
        stripe.createPaymentMethod(params, callback = object : ApiResultCallback<PaymentMethod> {
            override fun onSuccess(result: PaymentMethod) {
                // If Stripe returns no id, nothing further happens after a success.
                result.id?.let { paymentMethodId ->
                    if (supportMcc) {
                        viewModel.deposit(
                            paymentProvider.toDomain(),
                            paymentAmount,
                            paymentCurrency,
                            paymentAccount,
                            paymentMethodId
                        )
                    } else {
                        // When there is no client secret, or no confirm parameters can be built,
                        // the payment is not confirmed.
                        stripeSecret?.let { intentSecret ->
                            ConfirmPaymentIntentParams.createWithPaymentMethodId(
                                paymentMethodId,
                                intentSecret,
                                true
                            )?.let { confirmParams ->
                                stripe.confirmPayment(this@TopUpFragment, confirmParams)
                            }
                        }
                    }
                }
            }

            override fun onError(e: Exception) {
                fadeOutProgress()
                // A failure to create the payment method stays on this screen as a message, unlike
                // a failed payment, which leads to an error screen.
                showSystemMessage(e.localizedMessage)
            }
        })
    }

    private fun submitCardPayment() {
        binding.cardWidget.let {
            // Validation marks any invalid fields in the widget; when it fails, or the widget
            // gives no card parameters, the submit does nothing.
            if (it.validateAllFields()) {
                val cardParams = it.paymentMethodCard ?: return
                createPaymentMethod(PaymentMethodCreateParams.create(cardParams))
            }
        }
    }

    private fun showErrorDialog() {
        // With no context, such as after the fragment is detached, no dialog is shown.
        context?.let { ctx ->
            AlertDialog.Builder(ctx, ResourceIdsStyle.alertDialogStyle)
                .setMessage(ResourceIds.depositErrorMessage)
                .setPositiveButton(android.R.string.ok) { di, _ -> di.dismiss() }
                .create()
                .apply { show() }
                .run { setButtonsTypeface() }
        }
    }

    companion object {
        private const val ARGUMENT_PAYMENT_PROVIDER = "ARGUMENT_PAYMENT_PROVIDER"
        private const val ARGUMENT_PAYMENT_ACCOUNT = "ARGUMENT_PAYMENT_ACCOUNT"
        private const val ARGUMENT_PAYMENT_AMOUNT = "ARGUMENT_PAYMENT_AMOUNT"
        private const val ARGUMENT_PAYMENT_CURRENCY = "ARGUMENT_PAYMENT_CURRENCY"
        private const val ARGUMENT_PAYMENT_STRIPE_SECRET = "ARGUMENT_PAYMENT_STRIPE_SECRET"
        private const val ARGUMENT_GROUP_TRANSACTION_ID = "ARGUMENT_GROUP_TRANSACTION_ID"
        private const val ARGUMENT_PAYMENT_SUPPORT_MCC = "ARGUMENT_PAYMENT_SUPPORT_MCC"
        /**
         * Packs all inputs into the arguments bundle that the delegated properties read. bundleOf
         * throws IllegalArgumentException for a value type a Bundle cannot hold, so the provider
         * and account objects must be of a supported type.
         */
        fun newInstance(
            groupTransactionId: String?,
            paymentProvider: PaymentProviderUi,
            paymentAccount: TransferAccount,
            amount: Double,
            currency: String,
            stripeSecret: String?,
            supportMcc: Boolean,
        ) =
            TopUpFragment()
                .apply {
                    arguments =
                        bundleOf(
                            ARGUMENT_GROUP_TRANSACTION_ID to groupTransactionId,
                            ARGUMENT_PAYMENT_PROVIDER to paymentProvider,
                            ARGUMENT_PAYMENT_ACCOUNT to paymentAccount,
                            ARGUMENT_PAYMENT_AMOUNT to amount,
                            ARGUMENT_PAYMENT_CURRENCY to currency,
                            ARGUMENT_PAYMENT_STRIPE_SECRET to stripeSecret,
                            ARGUMENT_PAYMENT_SUPPORT_MCC to supportMcc,
                        )
                }
    }

}
