/*
 * Shows the list of deposit payment providers and sends the user on to the screen for the one they
 * pick. When the view is created, two messages go to the view model: one sets the
 * user-change-ignored flag and one loads the methods. The Compose content draws the view model
 * state and turns clicks into messages. bind watches the same state and, once providers exist,
 * goes on at once with a provider passed in the arguments. Going on with a provider records the
 * choice, sends analytics and routes to the screen chosen by depositScreen.
 */
package paymentmethod

import analytics.events.DepositPaymentMethodEvent
import analytics.events2.AnalyticsProvider
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import app.di2.AppScreens
import app.payment2.PaymentMethodType
import app.resources2.ResourceIds
import unnamed.args
import app.util3.observe
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.direct.ui.main.BottomMenuItemSelector
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.topup.paymentmethod.PaymentMethodTea.Event
import com.pelmemex.direct.ui.main.topup.paymentmethod.PaymentMethodTea.Msg
import com.pelmemex.direct.ui.main.topup.paymentmethod.PaymentMethodTea.State as PaymentMethodState
import com.pelmemex.direct.ui.main.topup.paymentmethod.presentation.PaymentMethodFragmentBase
import com.pelmemex.direct.ui.main.topup.paymentmethod.presentation.PaymentMethodViewModel
import com.pelmemex.feature.payment_providers.data.model.CryptoPaymentProvider
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import com.pelmemex.feature.payment_providers.presentation.model.toDomain
import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.os.Bundle
import android.view.View
import javax.inject.Inject

/**
 * Payment method selection screen for deposits.
 */
@AndroidEntryPoint
class PaymentMethodFragment : PaymentMethodFragmentBase() {

    /**
     * Read only in ScreenContent, to turn on debug info for the development flavor; Hilt fills it
     * before it is used there.
     */
    @Inject
    lateinit var buildTypeProvider: BuildTypeProvider

    companion object {

        private const val EXTRA_KEY_WEB_VIEW_ENABLED = "is_deposit_web_view"
        /**
         * Key for the provider to go on with at once; bind deletes it from the arguments after it
         * is used.
         */
        private const val EXTRA_REDIRECT_TO_PROVIDER = "redirect_to_provider"
        /**
         * A null priorityPaymentProvider means bind never goes on by itself and the user must
         * choose.
         */
        fun newInstance(
            isDepositWebView: Boolean,
            priorityPaymentProvider: PaymentProviderUi?,
        ): PaymentMethodFragment {
            return PaymentMethodFragment().apply {
                arguments = bundleOf(EXTRA_REDIRECT_TO_PROVIDER to priorityPaymentProvider, EXTRA_KEY_WEB_VIEW_ENABLED to isDepositWebView)
            }
        }
    }

    /**
     * Keeps the app's bottom bar shown on this screen.
     */
    override fun isBottomBarAvailable(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back leads to the main screen rather than the default pop; it is set in onAttach so it
        // already works before the view exists.
        overrideBackPress { navigateToMainScreen() }
    }

    private val viewModel: PaymentMethodViewModel by viewModels()
    private val priorityPaymentProviderUi: PaymentProviderUi? by args(EXTRA_REDIRECT_TO_PROVIDER)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters: the flag message is sent before the load request. Both run again each
        // time the view is rebuilt, so coming back to this screen loads the methods again.
        viewModel.msg(::toRefreshMsg)
        viewModel.msg(::toDefaultMsg)
        (activity as? BottomMenuItemSelector)?.selectFundsTab()
    }

    override fun bind() {
        observe(viewModel.viewState) { state ->
            if (state.initialProviders.isNotEmpty()) {
                priorityPaymentProviderUi?.let {
                    // The entry is first set to null and then removed, so the bundle no longer
                    // holds the provider for later state changes or a rebuilt fragment.
                    arguments?.putParcelable(EXTRA_REDIRECT_TO_PROVIDER, null)
                    onContinueWithProvider(it.toDomain())
                    arguments?.remove(EXTRA_REDIRECT_TO_PROVIDER)
                }
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        // remember keeps one host across recompositions, so the event handler and the screen show
        // snackbars on the same host.
        val snackbarHostState = remember { SnackbarHostState() }

        // With the Unit key, collection starts once when the content enters composition and stops
        // when it leaves. handleEvent suspends while a snackbar shows, so later events wait their
        // turn.
        LaunchedEffect(Unit) {
            viewModel.event.collect { ev ->
                handleEvent(ev, snackbarHostState)
            }
        }

        // Collects only while the lifecycle is at least STARTED.
        val state by viewModel.viewState.collectAsStateWithLifecycle()

        // A tap on a provider only selects it, and "show more" toggles the full list. Moving on
        // happens through onNextClicked.
        PaymentMethodScreen(
            state = state,
            snackbarHostState = snackbarHostState,
            showDebugInfo = buildTypeProvider.isFlavorEnvironmentDevelopment,
            onProviderSelected = ::dispatchProviderSelected,
            onShowMoreClicked = ::dispatchBack,
            onNextClicked = ::onContinueWithProvider,
        )
    }

    /**
     * ShowError is the only event handled here. The call suspends until the snackbar is dismissed
     * or times out.
     */
    suspend fun handleEvent(event: Event, snackbarHostState: SnackbarHostState) {
        when (event) {
            Event.ShowError -> snackbarHostState.showSnackbar(
                getString(ResourceIds.payment_method_error_show_snackbar)
            )
        }
    }

    private fun navigateToMainScreen() {
        // Does nothing when the host is not a MainActivity.
        val mainActivity = (activity as? MainActivity) ?: return
        mainActivity.navigateMainScreen()
    }

    /**
     * Records the choice in the view model, then sends analytics, then navigates. requireContext
     * throws if the fragment is detached.
     */
    private fun onContinueWithProvider(paymentProvider: PaymentProvider) {
        viewModel.msg {
            toProviderMsg(it, paymentProvider)
        }

        // Amplitude gets the event with the provider key as a parameter, while AppsFlyer and
        // Firebase get it with no parameters.
        val event = DepositPaymentMethodEvent(paymentProvider.key)
        sendEvent(
            event,
            paramsOf(
                "Payment method name" to paymentProvider.key
            ),
            listOf(AnalyticsProvider.AMPLITUDE)
        )

        sendEvent(
            event,
            providers = listOf(AnalyticsProvider.APPSFLYER, AnalyticsProvider.FIREBASE)
        )

        router.navigateTo(depositScreen(paymentProvider, requireContext()))
    }

    /**
     * Each to...Msg function ignores the state it is given and maps straight to one fixed message.
     */
    private fun toProviderMsg(
        @Suppress("UNUSED_PARAMETER") state: PaymentMethodState,
        provider: PaymentProvider,
    ): Msg {
        return Msg.ProviderChosen(provider)
    }

    private fun toRefreshMsg(
        @Suppress("UNUSED_PARAMETER") state: PaymentMethodState,
    ): Msg {
        // Sets the user-change-ignored flag to true before the first load.
        return Msg.UserChangeIgnoredChanged(true)
    }

    private fun toDefaultMsg(
        @Suppress("UNUSED_PARAMETER") state: PaymentMethodState,
    ): Msg {
        return Msg.LoadPaymentMethods
    }

    private fun dispatchProviderSelected(provider: PaymentProvider) {
        viewModel.msg { state ->
            toProviderClickMsg(state, provider)
        }
    }

    private fun toProviderClickMsg(
        @Suppress("UNUSED_PARAMETER") state: PaymentMethodState,
        provider: PaymentProvider,
    ): Msg {
        return Msg.ProviderSelected(provider)
    }

    private fun dispatchBack() {
        viewModel.msg { state -> toBackMsg(state) }
    }

    private fun toBackMsg(
        @Suppress("UNUSED_PARAMETER") state: PaymentMethodState,
    ): Msg {
        return Msg.ToggleShowAll
    }
}

/** The screen that pays with [paymentProvider], as the methods list opens it. */
internal fun depositScreen(paymentProvider: PaymentProvider, context: Context): Screen {
    // The crypto check runs first, so a crypto-typed provider reaches the crypto screen even when
    // its provider string matches a case below.
    return when {
        paymentProvider.paymentType == PaymentMethodType.CRYPTO.type -> {
            // A null provider falls back to the key. fieldList flattens the options of every
            // field, so two fields with 2 and 1 options give 3 entries.
            AppScreens.CryptoPaymentProviderScreen(
                CryptoPaymentProvider(
                    provider = paymentProvider.provider ?: paymentProvider.key,
                    label = paymentProvider.label(context),
                    icons = paymentProvider.icons,
                    fieldList = paymentProvider.fields.flatMap { field ->
                        field.options.map { fieldOption ->
                            CryptoPaymentProvider.Field(
                                key = fieldOption.key,
                                value = fieldOption.value,
                            )
                        }
                    },
                )
            )
        }

        else -> when (paymentProvider.provider) {
            "bankwire" -> AppScreens.TransferInstructions()
            "one2pay", "dnb_exchange", "dnb_exchange_usd", "pagsmile_pix" -> AppScreens.QrMobileBanking(paymentProvider)
            "payment_agent_xtend_egypt", "payment_agent_xtend_india", "payment_agent_xtend_saudi", "payment_agent_xtend_pakistan", "payment_agent_gps_laos" -> AppScreens.LocalAgentFirstScreen(
                paymentProvider
            )

            "one" -> AppScreens.OnePayment(paymentProvider)
            "paycord" -> AppScreens.PaycordPayment(paymentProvider)
            "limepay" -> AppScreens.LimepayPayment(paymentProvider)
            "chippay" -> AppScreens.ChippayPayment(paymentProvider)
            "payrock" -> AppScreens.PayrockPayment(paymentProvider)
            "pagsmile_spei", "pagsmile_cash", "pagsmile_oxxopay", "pagsmile_wallet" -> AppScreens.PagsmileMexicoPayment(paymentProvider)
            else -> buildDepositScreen(paymentProvider)
        }
    }
}

// Opens the provider link in a web view when one is present, otherwise the regular deposit screen.
private fun buildDepositScreen(paymentProvider: PaymentProvider): Screen {
    // Takes the value of the first option keyed "providerLink" with a non-null value, found in the
    // first field that has one. For fields [{a}, {providerLink=null, providerLink=x}] it picks x.
    // No fields or no such option gives null.
    val providerLink = paymentProvider.fields
        .asSequence()
        .filter { it.options.isNotEmpty() }
        .map { it.options }
        .filter { field -> field.any { it.key == "providerLink" && it.value != null } }
        .map { field -> field.first { it.key == "providerLink" && it.value != null }.value }
        .toList()
        .firstOrNull()
    // A null link falls back to the generic Deposit screen.
    return if (providerLink != null) {
        AppScreens.WebView(providerLink)
    } else {
        AppScreens.Deposit(paymentProvider)
    }
}
