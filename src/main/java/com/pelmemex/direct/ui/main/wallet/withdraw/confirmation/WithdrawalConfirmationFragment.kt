/*
 * Drives the withdrawal confirmation screen in Compose, using one confirmation view model plus one
 * view model per payout provider, all built by the shared factory. ScreenContent collects every
 * state and passes a provider's state on only when its key is the selected method or an offered
 * provider. The inner column shows a method dropdown while loading, then either the dedicated form
 * for the selected key or a RecyclerView list fed by paymentAdapter. That adapter is created
 * lazily in applyWithdrawalMethods, reattached after resume and on list callbacks, and detached
 * from the saved list in onDestroyView.
 */
package com.pelmemex.direct.ui.main.wallet.withdraw.confirmation

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.pelmemex.direct.R
import com.pelmemex.direct.core.ComposableBaseFragment
import extensions.observe
import com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation.WithdrawalConfirmationViewModel
import com.pelmemex.feature.wallet.withdrawal.chippay.presentation.viewmodel.ChippayWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.monetixrub.presentation.viewmodel.MonetixRubViewModel
import com.pelmemex.feature.wallet.withdrawal.one.presentation.viewmodel.OneProviderWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel.OpenPaydWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.pagsmile.mex.presentation.component.PagsmileMexWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.pagsmile.pix.presentation.component.PagsmilePixWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.paycord.presentation.component.PaycordWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.payrock.presentation.component.PayrockWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.suyool.presentation.viewmodel.SuyoolWithdrawalViewModel
import unnamed.ChippayWithdrawalParams as ChippayState
import unnamed.ChippayWithdrawalForm
import unnamed.CloseAction
import unnamed.CollectEvents
import unnamed.ConfirmAction
import unnamed.MethodUiConfig
import com.pelmemex.feature.wallet.withdrawal.monetixrub.presentation.viewmodel.MonetixRubViewState as MonetixRubState
import unnamed.MonetixRubWithdrawalForm
import unnamed.OneProviderState
import unnamed.OneProviderWithdrawalForm
import com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel.OpenPaydWithdrawalViewState as OpenPaydState
import unnamed.OpenPaydWithdrawalForm
import unnamed.PagsmileMexFormState
import unnamed.PagsmileMexWithdrawalForm
import unnamed.PagsmilePixState
import unnamed.PagsmilePixWithdrawalForm
import paycordstate.PaycordWithdrawalView as PaycordState
import unnamed.PaycordWithdrawalForm
import unnamed.PaymentAdapter
import unnamed.PaymentMethodDropdown
import unnamed.PaymentMethodsState
import unnamed.PaymentMethodsUiState
import unnamed.PaymentMethodsView
import unnamed.PayrockState
import unnamed.PayrockWithdrawalForm
import unnamed.ResultEvent
import unnamed.ScreenEffects
import unnamed.SuyoolState
import unnamed.SuyoolWithdrawalForm
import unnamed.WithdrawalConfirmationScreen
import unnamed.WithdrawalFormState
import unnamed.WithdrawalMethod
import unnamed.createPaymentAdapter
import unnamed.methodLabel
import unnamed.payoutValues
import unnamed.Success

class WithdrawalConfirmationFragment : ComposableBaseFragment() {
    /**
     * Lazy because requireContext throws before the fragment is attached; the config is first
     * built when ScreenContent or applyWithdrawalMethods reads it.
     */
    private val methodUiConfig by lazy { MethodUiConfig(requireContext()) }

    /**
     * Every view model here uses the default owner of viewModels, which is this fragment, so all
     * of them are kept across configuration changes and cleared with the fragment.
     */
    private val confirmationViewModel: WithdrawalConfirmationViewModel by viewModels { viewModelFactory }
    private val monetixRubViewModel: MonetixRubViewModel by viewModels { viewModelFactory }
    private val pagsmilePixViewModel: PagsmilePixWithdrawalViewModel by viewModels { viewModelFactory }
    private val pagsmileMexViewModel: PagsmileMexWithdrawalViewModel by viewModels { viewModelFactory }
    private val paycordViewModel: PaycordWithdrawalViewModel by viewModels { viewModelFactory }
    private val openPaydViewModel: OpenPaydWithdrawalViewModel by viewModels { viewModelFactory }
    private val chippayViewModel: ChippayWithdrawalViewModel by viewModels { viewModelFactory }
    private val suyoolViewModel: SuyoolWithdrawalViewModel by viewModels { viewModelFactory }
    private val oneProviderViewModel: OneProviderWithdrawalViewModel by viewModels { viewModelFactory }
    private val payrockViewModel: PayrockWithdrawalViewModel by viewModels { viewModelFactory }

    /**
     * requireArguments throws IllegalStateException on first access if the fragment was created
     * without an arguments bundle.
     */
    private val args by lazy { requireArguments() }

    /**
     * Stays null until applyWithdrawalMethods builds it, and that happens only while it is null,
     * so the first adapter is kept for the fragment's lifetime while list views come and go.
     */
    var paymentAdapter: PaymentAdapter? = null

    /**
     * The list view that [paymentAdapter] was last attached to, kept because Compose has already
     * removed it from the view tree when onDestroyView runs.
     */
    private var paymentList: RecyclerView? = null

    override fun bind() {
        observe(confirmationViewModel.state) {

        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registered in onCreate with this fragment as lifecycle owner, so the listener is ready
        // before a result can arrive. Any result under this key, whatever its bundle holds,
        // becomes a ResultEvent with an empty label and a false flag.
        parentFragmentManager.setFragmentResultListener("requester_withdrawal_details", this) { _, _ ->
            confirmationViewModel.onAction(ResultEvent("", false))
        }
    }

    override fun onResume() {
        super.onResume()
        // The lookup runs 150 ms later through the view's message queue. If the view is gone by
        // then, or the list is not in the tree, attachAdapter simply returns.
        view?.postDelayed({
            attachAdapter()
        }, 150)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so the observer is removed with the view. The nullable
        // nav controller makes the pop a no-op when none is found.
        confirmationViewModel.closeEvent.observe(viewLifecycleOwner) {
            findNavControllerSafety()?.popBackStack()
        }
    }

    /**
     * Clearing the adapter first unregisters it from the RecyclerView. The adapter lives in a
     * fragment field and outlives the view, so this keeps the two from holding each other after
     * the view is destroyed.
     */
    override fun onDestroyView() {
        paymentList?.adapter = null
        paymentList = null
        super.onDestroyView()
    }

    /**
     * The base handling runs first. Then true sends ConfirmAction and false sends CloseAction,
     * once per call, so a repeated call with the same flag sends the same action again.
     */
    override fun setInputsEnabled(isEnabled: Boolean) {
        super.setInputsEnabled(isEnabled)
        when (isEnabled) {
            true -> confirmationViewModel.onAction(ConfirmAction)
            false -> confirmationViewModel.onAction(CloseAction)
        }
    }

    /**
     * Returns silently when there is no view or no list with that id, for example while a
     * dedicated provider form is shown instead of the list. The found list is kept in paymentList
     * so onDestroyView can detach it even after Compose has removed it.
     */
    fun attachAdapter() {
        val view = view ?: return
        val recyclerView = view.findViewById<RecyclerView>(R.id.wd_scr_payment_list) ?: return
        paymentList = recyclerView
        // Checks identity so the same adapter is not reassigned, which would make RecyclerView
        // drop and rebuild all of its item views.
        if (recyclerView.adapter !== paymentAdapter) {
            recyclerView.adapter = paymentAdapter
        }
        paymentAdapter?.d()
    }

    @Composable
    override fun ScreenContent() {

        // Each collectAsState makes this composable recompose whenever that view model's state
        // changes. Lambdas below read the State objects' .value when they run, so they see current
        // values, not those from composition time.
        val state = confirmationViewModel.state.collectAsState()
        val methodsUiState = confirmationViewModel.methodsUiState.collectAsState()
        val pagsmilePixState = pagsmilePixViewModel.state.collectAsState()
        val pagsmileMxnState = pagsmileMexViewModel.state.collectAsState()
        val paycordState = paycordViewModel.state.collectAsState()
        val monetixState = monetixRubViewModel.state.collectAsState()
        val openPaydState = openPaydViewModel.state.collectAsState()
        val chippayState = chippayViewModel.state.collectAsState()
        val suyoolState = suyoolViewModel.state.collectAsState()
        val oneState = oneProviderViewModel.state.collectAsState()
        val payrockState = payrockViewModel.state.collectAsState()

        // Only these three view models' event streams are collected in this composable, and all of
        // them go to the same handleEvent.
        CollectEvents(confirmationViewModel.events) { event -> handleEvent(event) }
        CollectEvents(openPaydViewModel.events) { event -> handleEvent(event) }
        CollectEvents(oneProviderViewModel.events) { event -> handleEvent(event) }
        ScreenEffects()

        // A provider's state is only passed on when it is the selected method or among the offered ones.
        val chippay = if (state.value.methodKey.equals("chippay_p2p", ignoreCase = true) ||
            state.value.providers.any { it.key.equals("chippay_p2p", ignoreCase = true) }
        ) chippayState.value else null
        // Keys are compared whole and without case, so a methodKey of "SUYOOL" matches "suyool"
        // but "suyool_x" does not. When the key is neither selected nor offered, null is passed in
        // place of that provider's state.
        val suyool = if (state.value.methodKey.equals("suyool", ignoreCase = true) ||
            state.value.providers.any { it.key.equals("suyool", ignoreCase = true) }
        ) suyoolState.value else null
        val paycord = if (state.value.methodKey.equals("paycord", ignoreCase = true) ||
            state.value.providers.any { it.key.equals("paycord", ignoreCase = true) }
        ) paycordState.value else null
        val monetix = if (state.value.methodKey.equals("monetix_rub", ignoreCase = true) ||
            state.value.providers.any { it.key.equals("monetix_rub", ignoreCase = true) }
        ) monetixState.value else null
        val openPayd = if (state.value.methodKey.equals("openPayd", ignoreCase = true) ||
            state.value.providers.any { it.key.equals("openPayd", ignoreCase = true) }
        ) openPaydState.value else null
        // Reading the lazy property here builds MethodUiConfig on the first composition.
        val uiConfig = methodUiConfig
        val payrock = if (state.value.methodKey.equals("payrock", ignoreCase = true) ||
            state.value.providers.any { it.key.equals("payrock", ignoreCase = true) }
        ) payrockState.value else null
        // The two Pagsmile states are not filtered like this; they are passed through as they are.
        val one = if (state.value.methodKey.equals("one", ignoreCase = true) ||
            state.value.providers.any { it.key.equals("one", ignoreCase = true) }
        ) oneState.value else null

        // The Payrock form's banks are the payout dictionary of bank codes, loaded once the form is offered.
        LaunchedEffect(payrock != null) {
            // The effect restarts only when payrock != null flips. Checking bankCodes keeps the
            // fetch to once per view model, not once per composition. If the request does not
            // return Success, bankCodes stays null, and the fetch runs again the next time the key
            // turns true.
            if (payrock != null && payrockViewModel.currentViewState().bankCodes == null) {
                val banks = payrockViewModel.payoutApi.request("bankCode", emptyMap())
                // setView copies the current view state, so only bankCodes changes.
                if (banks is Success) payrockViewModel.setView { copy(bankCodes = banks.value) }
            }
        }

        // Arguments are positional, so their order must follow WithdrawalConfirmationScreen's
        // parameters. The callbacks are method change, confirm, a list callback that reattaches
        // the adapter, and one action handler per provider. The trailing lambda supplies the inner
        // content.
        WithdrawalConfirmationScreen(
            state.value,
            pagsmilePixState.value,
            pagsmileMxnState.value,
            paycord,
            monetix,
            chippay,
            suyool,
            openPayd,
            one,
            payrock,
            uiConfig,
            { confirmationViewModel.changeMethod() },
            // The shown form's typed values go with the confirmation.
            {
                // fieldValues come from payoutValues, called with the selected key and the
                // unfiltered current states of Paycord, OpenPayd, Monetix and Pagsmile Mex, plus
                // Payrock's currentState(). All of them are read when the button is pressed.
                confirmationViewModel.onConfirm(
                    methodsUiState.value,
                    state.value.copy(fieldValues = payoutValues(state.value.methodKey, paycordState.value, openPaydState.value, monetixState.value, pagsmileMxnState.value, payrockViewModel.currentState())),
                )
            },
            { _, _ -> attachAdapter() },
            pagsmilePixViewModel::action,
            pagsmileMexViewModel::action,
            paycordViewModel::action,
            monetixRubViewModel::action,
            openPaydViewModel::action,
            chippayViewModel::action,
            suyoolViewModel::action,
            oneProviderViewModel::action,
            payrockViewModel::action,
            Modifier,
        ) {
            // The inner screen always gets every provider's unfiltered state; it picks the form to
            // show from data.methodKey on its own.
            WithdrawalConfirmationOuterScreen(
                data = state.value,
                pagsmilePixState = pagsmilePixState.value,
                pagsmileMexFormState = pagsmileMxnState.value,
                paycordState = paycordState.value,
                openPaydState = openPaydState.value,
                monetixState = monetixState.value,
                chippayState = chippayState.value,
                suyoolState = suyoolState.value,
                methodsUiState = methodsUiState.value,
                oneState = oneState.value,
                payrockState = payrockState.value,
                onAction = confirmationViewModel::onAction,
            )
        }
    }

    /**
     * Stacks the optional method dropdown, at most one provider form and the fallback method list
     * in a single column, with the list shown only when no dedicated form key matches.
     */
    @Composable
    internal fun WithdrawalConfirmationOuterScreen(
        data: WithdrawalFormState,
        pagsmilePixState: PagsmilePixState,
        pagsmileMexFormState: PagsmileMexFormState,
        paycordState: PaycordState,
        openPaydState: OpenPaydState,
        monetixState: MonetixRubState,
        chippayState: ChippayState,
        suyoolState: SuyoolState,
        methodsUiState: PaymentMethodsUiState,
        oneState: OneProviderState,
        payrockState: PayrockState,
        onAction: (WithdrawalConfirmationAction) -> Unit,
    ) {
        Column {
            // The dropdown is composed only while data.isLoading is true. Its caption is one of
            // two string resources, picked by whether the confirmation view model is in change
            // mode.
            if (data.isLoading) {
                val label = if (confirmationViewModel.isChangeMode()) {
                    stringResource(2131957542)
                } else {
                    stringResource(2131955670)
                }
                val methods = data.methods
                // This is null when no method is selected or its id is not in methods, and
                // methodLabel then receives that null.
                val selected = methods.firstOrNull { it.id == data.selectedMethod?.id }
                val selectedLabel = methodLabel(selected)
                // The labels keep the order of data.methods.
                val items = methods.map { methodLabel(it) }
                // Picking an entry ignores its index and sends a ResultEvent with the picked label
                // and a false flag.
                PaymentMethodDropdown(
                    selectedLabel,
                    items,
                    "text_dropdown_payments_id",
                    { _, methodLabel -> onAction(ResultEvent(methodLabel, false)) },
                    Modifier.fillMaxWidth(),
                    label,
                )
            }
            // The nine keys below are all different even when case is ignored, so at most one of
            // these independent checks matches and at most one form is composed.
            val methodKey = data.methodKey
            if (methodKey.equals("paycord", ignoreCase = true)) {
                PaycordWithdrawalForm(
                    paycordState,
                    paycordViewModel::action,
                    Modifier,
                )
            }
            if (methodKey.equals("chippay_p2p", ignoreCase = true)) {
                ChippayWithdrawalForm(
                    Modifier,
                    chippayState,
                    chippayViewModel::action,
                )
            }
            if (methodKey.equals("suyool", ignoreCase = true)) {
                SuyoolWithdrawalForm(
                    Modifier.fillMaxWidth(),
                    suyoolState,
                    suyoolViewModel::action,
                )
            }
            // Until both a country and a document are chosen, this form is hidden. Because
            // "pagsmile_pix" is in the exclusion list below, the method list is hidden too, so
            // nothing shows for this method.
            if (methodKey.equals("pagsmile_pix", ignoreCase = true) &&
                pagsmilePixState.selectedCountry.isNotEmpty() &&
                pagsmilePixState.selectedDocument.isNotEmpty()
            ) {
                PagsmilePixWithdrawalForm(
                    pagsmilePixState,
                    pagsmilePixViewModel::action,
                    Modifier,
                )
            }
            // The key "pagsmile_spei" selects the Mex form, with the same rule as above: it stays
            // hidden until a country and a document are both chosen.
            if (methodKey.equals("pagsmile_spei", ignoreCase = true) &&
                pagsmileMexFormState.selectedCountry.isNotEmpty() &&
                pagsmileMexFormState.selectedDocument.isNotEmpty()
            ) {
                PagsmileMexWithdrawalForm(
                    pagsmileMexFormState,
                    pagsmileMexViewModel::action,
                    Modifier,
                )
            }
            if (methodKey.equals("monetix_rub", ignoreCase = true)) {
                MonetixRubWithdrawalForm(
                    monetixState,
                    monetixRubViewModel::action,
                    Modifier,
                )
            }
            if (methodKey.equals("openPayd", ignoreCase = true)) {
                OpenPaydWithdrawalForm(
                    openPaydState,
                    openPaydViewModel::action,
                    Modifier,
                )
            }
            if (methodKey.equals("one", ignoreCase = true)) {
                OneProviderWithdrawalForm(oneState, oneProviderViewModel::action)
            }
            if (methodKey.equals("payrock", ignoreCase = true)) {
                PayrockWithdrawalForm(
                    payrockState,
                    payrockViewModel::action,
                    Modifier,
                )
            }
            // Methods without a dedicated form are shown in the recycler-based list.
            if (arrayOf(
                    "pagsmile_pix", "pagsmile_spei", "paycord", "chippay_p2p", "suyool",
                    "monetix_rub", "openPayd", "one", "payrock",
                ).none { it.equals(methodKey, ignoreCase = true) }
            ) {
                // RecyclerView's constructor acts as the view factory. The update block refills
                // the list from methodsUiState; for example, a key such as "card", which is not in
                // the exclusion list, lands here.
                PaymentMethodsView(
                    ::RecyclerView,
                    Modifier.fillMaxWidth(),
                ) { _ ->
                    applyWithdrawalMethods(
                        methodsUiState.result,
                        methodsUiState.methodKey,
                        methodsUiState.keepOnEmpty,
                        onAction,
                    )
                }
            }
        }
    }

    /**
     * The first call with a key outside the dedicated set creates the adapter. A null key is
     * passed on as "". This membership test is case-sensitive, unlike the equals(ignoreCase)
     * checks in the outer screen.
     */
    fun applyWithdrawalMethods(
        result: PaymentMethodsState,
        nextMode: String?,
        unassignedTypes: Boolean,
        onAction: (WithdrawalConfirmationAction) -> Unit,
    ) {
        if (paymentAdapter == null && nextMode !in arrayOf(
                "pagsmile_pix", "pagsmile_spei", "paycord", "chippay_p2p", "suyool",
                "monetix_rub", "openPayd", "one", "payrock",
            )
        ) {
            // The click callback captures the result from the call that creates the adapter. Later
            // clicks therefore send that result's message, or "" if it is null, with a false flag.
            paymentAdapter = createPaymentAdapter(
                nextMode ?: "",
                methodUiConfig,
            ) { _ ->
                onAction(ResultEvent(result.message ?: "", false))
            }
        }
        // The item list is replaced in full on every call, so each call shows exactly
        // result.methods.
        paymentAdapter?.let {
            it.items.clear()
            it.items.addAll(result.methods)
            it.b()
        }

        // An empty method list sends a ResultEvent with the message and a true flag, unless
        // keepOnEmpty was set. Each call that gets an empty list sends it again.
        if (result.methods.isEmpty() && !unassignedTypes) {
            onAction(ResultEvent(result.message ?: "", true))
        }
    }

    companion object {
        /**
         * Returns true when every error entry's value is null or has a null or empty message. An
         * empty errors collection also yields true, since all on no elements is true.
         */
        @JvmStatic
        fun hasNoErrors(method: WithdrawalMethod): Boolean =
            method.errors().all { it.value?.message.isNullOrEmpty() }
    }
}
