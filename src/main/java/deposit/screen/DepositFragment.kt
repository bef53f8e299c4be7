/*
 * Runs the deposit screen for one payment provider, which is read from the fragment arguments. The
 * Compose content draws DepositScreen and an address request screen. It feeds them a field adapter
 * and a web server controller, both built lazily, and stores the controller in the view model on
 * first composition. bind() turns each one-shot view model event into navigation, a snackbar, a
 * dialog, a clipboard copy or a Stripe confirmation, and Stripe's answer comes back through
 * onActivityResult as a view model message. Submissions go through onDepositClick, which picks a
 * path by provider key.
 */
package deposit.screen

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.payment.fields.PaymentFieldsAdapter
import app.di2.AppScreens
import app.resources2.ResourceIds
import app.resources2.ResourceIdsStyle
import unnamed.args
import dialogs.setButtonsTypeface
import app.util3.copyToClipboard
import app.util3.initializeCustomTabs
import app.util3.observe
import localweb.WebServerController
import com.pelmemex.direct.ui.main.wallet.deposit.DepositTea
import com.pelmemex.direct.ui.main.wallet.deposit.DepositViewModel
import com.pelmemex.direct.ui.main.wallet.deposit.presentation.screen.HiltDepositFragment
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import com.pelmemex.feature.payment_providers.presentation.model.toDomain
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.ConfirmPaymentIntentParams
import dagger.hilt.android.AndroidEntryPoint
import profile.util.toTransferAccount
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import depositresult.DepositResultStatus
import com.pelmemex.feature.deposit.address.presentation.screen.AddressRequestScreen
import com.pelmemex.feature.deposit.address.presentation.viewmodel.AddressRequestComponent
import com.pelmemex.feature.deposit.address.presentation.viewmodel.AddressRequestComponentData

@AndroidEntryPoint
internal class DepositFragment : HiltDepositFragment() {

    /**
     * Read from the arguments under the same key that newInstance writes, so the two strings must
     * stay identical.
     */
    private val paymentProviderUi: PaymentProviderUi by args("payment_provider")
    private val viewModel: DepositViewModel by viewModels()
    /**
     * A second view model scoped to this fragment, kept apart from the deposit one and used only
     * by the address request screen.
     */
    private val addressRequest: AddressRequestComponent by viewModels()

    /**
     * Only the first read of webServerManager creates the ChromeClient and controller, so neither
     * is built while the view model already holds a controller.
     */
    private val webServerManagerLazy = lazy {
        createWebServerManager()
    }

    private fun createWebServerManager(): WebServerController {
        val chromeClient = ChromeClient()
        return WebServerController(chromeClient)
    }

    /**
     * Deferred because it needs paymentProviderUi, which comes from arguments that are not
     * readable at construction; the first use is in composition or on submit.
     */
    private val fieldAdapterLazy = lazy {
        createFieldAdapter()
    }

    private val webServerManager: WebServerController
        get() = webServerManagerLazy.value

    private val fieldAdapter: PaymentFieldsAdapter
        get() = fieldAdapterLazy.value

    private fun createFieldAdapter(): PaymentFieldsAdapter {
        // A null provider key reaches the adapter factory as an empty string.
        return app.payment.fields.createFieldAdapter(paymentProviderUi.provider.orEmpty())
    }

    @Composable
    override fun ScreenContent() {
        // Stores this fragment's controller only when the view model has none, so a controller
        // already held by the view model is kept and reused.
        LaunchedEffect(Unit) {
            if (viewModel.getAndroidWebServerManager() == null) {
                viewModel.setAndroidWebServerManager(webServerManager)
            }
        }

        val state by viewModel.viewState.collectAsStateWithLifecycle()

        // The progress overlay follows the loading flag on every recomposition of the state.
        if (state.isLoading) {
            fadeInProgress()
        } else {
            fadeOutProgress()
        }

        DepositScreen(
            model = viewModel,
            provider = paymentProviderUi.toDomain(),
            fieldsAdapter = fieldAdapter,
            webServer = viewModel.getAndroidWebServerManager() ?: webServerManager,
            onSubmit = ::onDepositClick
        )

        // The address request loads the profile and asks for a missing address; a changed address closes it.
        val address by addressRequest.viewState.collectAsStateWithLifecycle()
        // Keyed on the component, so Init is sent once per entry into composition, and collect
        // suspends for as long as the effect lives. An AddressChanged event is answered with an
        // exit action.
        LaunchedEffect(addressRequest) {
            addressRequest.action(AddressRequestComponentData.Action.Init)
            addressRequest.events.collect { event ->
                if (event == AddressRequestComponentData.Event.AddressChanged) addressRequest.action(AddressRequestComponentData.Action.OnExitClicked)
            }
        }
        // The screen's actions go straight to the component's action method.
        AddressRequestScreen(address.addressRequestState, addressRequest::action)
    }

    override fun bind() {
        // Every branch handles one event type, and each event produces exactly one UI effect or
        // navigation.
        observe(viewModel.event, latest = false) { event ->
            when (event) {
                is DepositTea.Event.PrimerDataEvent -> router.navigateTo(AppScreens.PrimerDeposit(event.primerData))

                is DepositTea.Event.RedirectEvent -> {
                    // Registered before navigating, and the lambda ignores the result value. Any
                    // result posted under this key therefore becomes an unknown-code deposit error
                    // sent to the view model.
                    router.setResultListener("deposit_result_key") {
                        viewModel.msg {
                            val error = DepositError(
                                message = getString(ResourceIds.error_deposit_unknown),
                                errorMessageCode = Deposit.ErrorCode.ErrUnknown,
                            )
                            DepositTea.Msg.DepositErrorMsg(
                                depositError = error,
                            )
                        }
                    }
                    router.navigateTo(AppScreens.PaymentProcess(event.redirectData))
                }

                is DepositTea.Event.OpenUrlEvent -> {
                    // The lambda sends the url it is given to the in-app WebView screen.
                    requireContext().initializeCustomTabs(url = event.url) { url ->
                        router.navigateTo(AppScreens.WebView(url))
                    }
                }

                is DepositTea.Event.RedirectFormEvent -> {
                    router.navigateTo(
                        AppScreens.MiddlewarePaymentWebViewForm(
                            event.submitFormMethod,
                            event.redirectData,
                            event.fields,
                            event.depositOutputType,
                        ),
                    )
                }

                is DepositTea.Event.DepositAmountEvent -> {
                    // Reads a snapshot of the current state. When the wallet is null, the event is
                    // dropped with no message to the user.
                    val wallet = viewModel.viewState.value.wallet
                    if (wallet != null) {
                        router.navigateTo(
                            AppScreens.TopUp(
                                groupTransactionId = viewModel.getGroupTransactionId(),
                                paymentProviderUi = paymentProviderUi.toDomain(),
                                account = wallet.toTransferAccount(),
                                depositAmount = event.depositAmount,
                                currency = event.currency,
                                secret = event.secret,
                                supportMMC = event.supportMMC,
                            ),
                        )
                    }
                }

                is DepositTea.Event.StripeCardEvent -> {
                    // The fragment is the host for the confirmation, so its result arrives in
                    // onActivityResult below.
                    viewModel.getStripe().confirmPayment(
                        this,
                        ConfirmPaymentIntentParams.createWithPaymentMethodId(
                            paymentMethodId = event.card.stripePaymentMethodId,
                            clientSecret = event.clientSecret,
                        ),
                    )
                }

                is DepositTea.Event.ProviderTransactionEvent -> router.navigateTo(
                    AppScreens.LorviDexPayment(
                        paymentProviderLabel = event.paymentProvider.label(requireContext()),
                        paymentProviderKey = event.paymentProvider.key,
                        paymentProviderIcons = event.paymentProvider.icons,
                        transactionId = event.transactionId,
                        referenceId = event.referenceId,
                        amount = viewModel.viewState.value.amount.toString(),
                        currency = viewModel.viewState.value.currencySettings.currency,
                    ),
                )

                is DepositTea.Event.QrCodeEvent -> {
                    router.navigateTo(AppScreens.QrCodePayment(event.paymentMethodQrCode))
                }

                is DepositTea.Event.DepositErrorEvent -> {
                    // A null error message falls back to the generic payment-failure text; the
                    // throwable branch below does the same.
                    showSnackbar(
                        event.depositError.message
                            ?: getString(ResourceIds.error_we_couldnt_process_your_payment)
                    )
                }

                is DepositTea.Event.ThrowableEvent -> {
                    showSnackbar(
                        event.throwable.message
                            ?: getString(ResourceIds.error_we_couldnt_process_your_payment)
                    )
                }

                is DepositTea.Event.TopUpWalletSuccess ->                     router.navigateTo(AppScreens.DepositResult(DepositResultStatus.Pending))

                is DepositTea.Event.TopUpWalletFailed -> showErrorDialog()

                DepositTea.Event.WebkitCallback -> {
                    // Forwarded only when the view model holds a controller; otherwise the event
                    // has no effect.
                    viewModel.getAndroidWebServerManager()?.sendEvent("webkitCallbackEvent")
                }

                DepositTea.Event.GoBack -> {
                    // This is the only path where the view model's back handling actually leaves
                    // the screen.
                    router.exit()
                }

                is DepositTea.Event.ShowTextEvent -> {
                    // Copies the text first, then confirms it with a system message.
                    requireContext().copyToClipboard(event.text)
                    showSystemMessage(ResourceIds.text_copied)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stripe checks the request code itself, so results meant for other requests pass through
        // without calling the callback.
        viewModel.getStripe().onPaymentResult(
            requestCode = requestCode,
            data = data,
            callback = object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    // The progress overlay is hidden on both outcomes before control moves on.
                    fadeOutProgress()
                    viewModel.msg {
                        // The intent's outcome goes to the view model as a status message, and the
                        // view model decides what happens next.
                        DepositTea.Msg.StatusMsg(result.outcome)
                    }
                }

                override fun onError(e: Exception) {
                    fadeOutProgress()
                    // Any Stripe error leads to the error screen for the current group transaction
                    // id.
                    router.navigateTo(AppScreens.TransactionDepositError(viewModel.getGroupTransactionId()))
                }
            },
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses do not exit directly. They send BackClick, and the view model answers with
        // GoBack when the screen should close.
        overrideBackPress {
            viewModel.msg { DepositTea.Msg.BackClick }
        }
    }

    /**
     * Routes by provider key. ozow_pin submits the current values without validation or a validity
     * check. neomooniq and paymentsiq validate and then send WebkitCallback. stripe and primer
     * validate and then deposit an empty map whatever the fields hold. Every other key deposits
     * only when all fields are valid.
     */
    private fun onDepositClick() {
        if (paymentProviderUi.provider == "ozow_pin") {
            viewModel.deposit(PaymentFieldsAdapter.mapToValues(fieldAdapter.currentValues))
            return
        }
        // Runs for every provider except ozow_pin, including those whose field values are never
        // read afterwards.
        fieldAdapter.validate()
        when (paymentProviderUi.provider) {
            "neomooniq", "paymentsiq" -> {
                viewModel.msg {
                    DepositTea.Msg.WebkitCallback
                }
                return
            }

            "stripe", "primer" -> {
                viewModel.deposit(mapOf())
                return
            }

            else -> Unit
        }
        val values = fieldAdapter.currentValues
        // When any field is invalid, no deposit is made and only an invalid-fields message is
        // shown.
        when (PaymentFieldsAdapter.areAllFieldsValid(values)) {
            true -> viewModel.deposit(PaymentFieldsAdapter.mapToValues(values))
            else -> showSystemMessage(ResourceIds.error_invalid_fields)
        }
    }

    private fun showErrorDialog() {
        // Does nothing once the fragment has no context, so a failure that arrives after detach
        // shows no dialog.
        context?.let { context ->
            val alert = AlertDialog.Builder(context, ResourceIdsStyle.alertDialogTheme)
                .setMessage(ResourceIds.top_up_wallet_failed)
                .setPositiveButton(android.R.string.ok, ::dismissDialog)
                .create()
            alert.show()
            // The typeface is applied after show(), because an AlertDialog creates its buttons
            // only when it is shown.
            alert.setButtonsTypeface()
        }
    }

    /**
     * Click listener signature for the dialog button; the button index is ignored.
     */
    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    internal companion object {

        /**
         * Writes the provider under the key that the args delegate reads; a mismatch would make
         * the argument unreadable.
         */
        fun newInstance(paymentProviderUi: PaymentProviderUi) = DepositFragment().apply {
            arguments = bundleOf("payment_provider" to paymentProviderUi)
        }
    }
}
