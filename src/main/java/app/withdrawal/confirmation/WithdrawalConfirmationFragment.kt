/*
 * Builds the withdrawal confirmation screen in Compose from two view models: the withdrawal view
 * model (view state, account state and one-off events) and the document-type view model.
 * ScreenContent collects their states, starts an event collector and hands one action dispatcher
 * down to the outer screen. The outer screen shows, by payout provider, a card dropdown, a
 * WithdrawalOne dropdown or text field, the document-type fields, or an inflated layout whose
 * RecyclerView holds payment fields. Account state arrives through LiveData observed in
 * onViewCreated, and bindAccount lazily creates the fieldAdapter that bindAccountViews,
 * syncFieldAdapter and submitIfValid all share. On submit, empty refund entries borrow values,
 * then ProceedClick is sent only when every field set is valid.
 */
package app.withdrawal.confirmation

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.util3.copyToClipboard
import util.equalsIgnoresCase
import app.di2.AppScreens
import app.payment.fields.PaymentFieldsAdapter
import app.payment.fields.createFieldAdapter
import app.presentation.documents.DocumentTypeViewState
import app.resources.R
import app.uikit.textfield.FxSelectableDropdown
import app.uikit.textfield.FxTextField
import app.uikit.textfield.TextFieldLabel
import app.util.isNotNull
import app.withdrawal.state.AccountState
import app.withdrawal.state.FieldUi
import app.withdrawal.state.PaymentAccountUi
import app.withdrawal.state.WithdrawalOne
import app.withdrawal.state.ViewState as WithdrawalViewState
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.direct.data.RefundDetails
import com.pelmemex.direct.data.WithdrawalVariants
import com.pelmemex.direct.databinding.ScreenWithdrawalConfirmationBinding
import com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation.WithdrawalConfirmation
import com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation.WithdrawalConfirmation.Action
import com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation.WithdrawalConfirmationViewModel
import com.pelmemex.wallet.withdrawal.pagsmile.presentation.component.PagsmileWithdrawalViewModel
import com.pelmemex.wallet.withdrawal.pagsmile.presentation.component.state.PagsmileWithdrawalComponentData
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.hilt.android.AndroidEntryPoint
import deposit.PatternMasker
import extensions.observe
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import wallet.pagsmile.screen.PagsmileWithdrawalFields
import withdrawal.confirmation.ui.WithdrawalConfirmationScreen

/**
 * Экран подтверждения вывода средств: выбор счёта и ввод реквизитов для вывода.
 */
@AndroidEntryPoint
class WithdrawalConfirmationFragment :
    com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.WithdrawalConfirmationFragmentBase() {
    /**
     * Used only by buildPixValues to turn each entered value and its validation regex into the
     * submitted string; Hilt fills it on attach, so it is set before any submit.
     */
    @Inject
    lateinit var textReplaceIntoRegexUseCase : PatternMasker
    /**
     * Null until bindAccount first sees an account whose provider is not "pagsmile_pix";
     * bindAccount only creates it while null, so later accounts reuse the same adapter and only
     * replace its fields.
     */
    private var fieldAdapter: PaymentFieldsAdapter? = null
    
    /**
     * The three helpers read the current snapshot, so a call inside composition subscribes that
     * composition to the State and a call inside a click handler reads the value at click time.
     */
    private fun asWithdrawalState(@NotNull state: State<WithdrawalViewState>): WithdrawalViewState = state.value
    private fun asAccountState(@NotNull state: State<AccountState>): AccountState = state.value
    private fun asPagsmileState(@NotNull state: State<DocumentTypeViewState>): DocumentTypeViewState = state.value
    /**
     * Does nothing when the fragment is no longer attached and activity is null.
     */
    private fun goBack(@NotNull fragment: WithdrawalConfirmationFragment) { fragment.activity?.onBackPressed() }
    /**
     * Takes the State holders rather than values so the chosen provider and refund details are
     * read when the button is pressed, not when the screen was composed.
     */
    private fun onSubmitClicked(
            @NotNull fragment: WithdrawalConfirmationFragment,
            function: (Action) -> Unit,
            @NotNull e: State<AccountState>,
            @NotNull f: State<WithdrawalViewState>,
    ) { fragment.submitIfValid(asAccountState(e).chosenAccountProvider, asWithdrawalState(f).refundDetails,function) }
    /**
     * Forwards the provider string and the input flag unchanged as UpdateInputState.
     */
    private fun onAccountSelected(@NotNull function: (Action) -> Unit, s: String, z: Boolean) {
        function(Action.UpdateInputState(s, z))
    }

    /**
     * Stacks up to four sections in one Column; the last two are keyed on the same provider check
     * with opposite results, so the document-type fields and the inflated field list never appear
     * together.
     */
    @Composable
    private fun WithdrawalConfirmationOuterScreen(
        @NotNull f: WithdrawalViewState,
        @NotNull b: DocumentTypeViewState,
        @NotNull d: AccountState,
        @NotNull function: (Action) -> Unit,
    ) {
        Column {
            // The card dropdown appears only when there is no WithdrawalOne state; its label
            // switches to the accounts string for IQ providers.
            if (f.showCardsDropdown && f.withdrawalOne == null) {
                val r0 = if (withdrawalViewModel().isIqProvider()) R.string.plt_accounts else R.string.payments_tab_name
                FxSelectableDropdown(
                    f.selectedSelectableDropdownItem,
                    "text_dropdown_payments_id",
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    stringResource(r0),
                    false,
                    f.selectableDropdownItems
                ) { item, i ->
                    onCardDropdownSelected(function, item, i)
                }
            }
            val r2: WithdrawalOne? = f.withdrawalOne
            if (r2 != null) {
                val list1 = r2.dropdownItems
                // Null when no item is marked selected, which also hides the text field below
                // unless the list is empty.
                val orNull = list1.firstOrNull { dropdownItem -> dropdownItem.isSelected }
                if (!list1.isEmpty()) {
                    FxSelectableDropdown(
                        orNull,
                        "text_dropdown_payments_id",
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        stringResource(R.string.enter_details),
                        false,
                        list1
                    ) { item, i ->
                        onOptionDropdownSelected(function, item, i)
                    }
                }
                // Shows the account number field when the "new_account_pp_one_id" entry is
                // selected or there are no items; with items but none selected, neither this field
                // nor a selection is shown.
                if (orNull?.id == "new_account_pp_one_id" || list1.isEmpty()) {
                    OneWithdrawalTextField(r2) { onPixTextChanged(function, it) }
                }
            }
            // Document-type fields need the provider match and both parent and child lists
            // non-empty; with either list empty nothing is drawn for this provider.
            if (f.payoutProvider.equalsIgnoresCase("pagsmile_pix") &&
                b.parentDocumentTypeList.isNotEmpty() &&
                b.childDocumentTypeList.isNotEmpty()) {
                PagsmileWithdrawalFields(b, pagsmileViewModel()::action)
            }
            // Every other provider gets the inflated layout; the update block below runs on each
            // update of this view, rebinding it to the latest account state.
            if (!f.payoutProvider.equalsIgnoresCase("pagsmile_pix")) {
                AndroidViewBinding(
                    ScreenWithdrawalConfirmationBinding::inflate,
                    Modifier.fillMaxWidth()
                ) {
                    bindFieldsView(this@WithdrawalConfirmationFragment, d, this, function)
                }
            }
        }
    }
    /**
     * Both dropdown handlers ignore the item and send only its index as the account to choose.
     */
    private fun onCardDropdownSelected(
            function: (Action) -> Unit,
            @Nullable item: SelectableDropdownItem?,
            i: Int,
    ) {
        function(Action.ChoseAccount(i))
    }
    private fun onOptionDropdownSelected(
        function: (Action) -> Unit,
        @Nullable item: SelectableDropdownItem?,
        i: Int,
    ) {
        function(Action.ChoseAccount(i))
    }
    /**
     * Each edit of the account number goes to the view model as the full new text.
     */
    private fun onPixTextChanged(function: (Action) -> Unit, s: String) {
        function(Action.ChangeWithdrawalOneAccountNumber(s))
    }
    private fun bindFieldsView(
            @NotNull fragment: WithdrawalConfirmationFragment,
            @NotNull state: AccountState,
            @NotNull androidViewBinding: ScreenWithdrawalConfirmationBinding,
            function: (Action) -> Unit,
    ) {
        fragment.bindAccountViews(androidViewBinding, state, function)
    }

    companion object {
        /**
         * Stores the variants and the optional option index under the keys "withdrawal variants"
         * and "withdrawal option"; a null index is stored as a null entry.
         */
        fun newInstance(
            @NotNull variants: WithdrawalVariants,
            @Nullable integer: Int?,
        ): WithdrawalConfirmationFragment {
            val instance = WithdrawalConfirmationFragment()
            instance.arguments =
                bundleOf("withdrawal variants" to variants, "withdrawal option" to integer)
            return instance
        }
    }
    /**
     * Uses the same row layout for the closed field and the open list; it is created with no
     * items.
     */
    private fun createProviderAdapter(): android.widget.ArrayAdapter<*> {
        val adapter = android.widget.ArrayAdapter<Any?>(requireContext(), com.pelmemex.direct.R.layout.item_simple_dropdown)
        adapter.setDropDownViewResource(com.pelmemex.direct.R.layout.item_simple_dropdown)
        return adapter
    }
    /**
     * Shows the progress indicator while the view state reports loading and hides it otherwise.
     */
    private fun updateLoading(@NotNull fragment: WithdrawalConfirmationFragment, @NotNull f: WithdrawalViewState) {
        if (f.isLoading) {
            fragment.fadeInProgress()
        } else {
            fragment.fadeOutProgress()
        }
    }
    /**
     * Returns an empty map unless a parent and a child are both selected and the child has field
     * info. For a selected parent "A" with field info and child "B" the result is pixAlias=A,
     * documentType=B, A=masked parent value, B=masked child value; without parent field info the A
     * entry is left out, and if A equals B the child's value overwrites the parent's.
     */
    private fun buildPixValues(): Map<String, String> {
        val viewState = pagsmileViewModel().viewState.value
        val first = viewState.parentDocumentTypeList.firstOrNull { it.isSelected }
            ?: return emptyMap()
        val second = viewState.childDocumentTypeList.firstOrNull { it.isSelected }
            ?: return emptyMap()
        val firstChild = first.textFieldInfo
        val secondChild = second.textFieldInfo ?: return emptyMap()

        val name = first.id
        return buildMap {
            put("pixAlias", name)
            put("documentType", second.id)
            if (firstChild != null) {
                put(name, textReplaceIntoRegexUseCase.invoke(firstChild.value, firstChild.validationRegEx))
            }
            put(second.id, textReplaceIntoRegexUseCase.invoke(secondChild.value, secondChild.validationRegEx))
        }
    }

    /**
     * Reattaches the shared adapter to the list found in the fragment view when they differ, then
     * validates it; with no view or no list it does nothing. Called after resume and before each
     * submit.
     */
    private fun syncFieldAdapter() {
        val view = view
        if (view != null) {
            val recyclerView = view.findViewById<RecyclerView>(com.pelmemex.direct.R.id.list)
            if (recyclerView != null) {
                if (recyclerView.adapter != fieldAdapter) {
                    recyclerView.adapter = fieldAdapter
                }
                fieldAdapter?.validate()
            }
        }
    }

    
    /**
     * Created on first use by bindAccountViews and then reused for every later bind.
     */
    private val providerAdapterLazy  by lazy {
        createProviderAdapter()
    }

    private fun getProviderAdapter(): ArrayAdapter<*> {
        return providerAdapterLazy
    }

    
    /**
     * Both view models are scoped to this fragment, so they keep their state across configuration
     * changes of this screen.
     */
    private val pagsmileViewModelLazy  by viewModels<PagsmileWithdrawalViewModel>()

    private fun pagsmileViewModel(): PagsmileWithdrawalViewModel {
        return pagsmileViewModelLazy
    }

    
    private val withdrawalViewModelLazy  by viewModels<WithdrawalConfirmationViewModel> ()

    private fun withdrawalViewModel(): WithdrawalConfirmationViewModel {
        return withdrawalViewModelLazy
    }

    /**
     * Pushes document type lists into the document-type view model, copies text, navigates to the
     * result screen or hands failures to the base handler.
     */
    private fun handleEvent(event: WithdrawalConfirmation.Event) {
        when (event) {
            is WithdrawalConfirmation.Event.SetPagsmileFields -> pagsmileViewModel().action(
                PagsmileWithdrawalComponentData.Action.SetDocumentTypeList(
                    event.parentSelectableItems,
                    event.childSelectableItems
                )
            )
            is WithdrawalConfirmation.Event.CopyField -> {
                // Copies first, then confirms to the user with a system message.
                requireContext().copyToClipboard(event.text)
                showSystemMessage(R.string.copied_to_clipboard)
            }
            is WithdrawalConfirmation.Event.Proceed ->
                router.navigateTo(AppScreens.WithdrawalResultScreen(event.withdrawalResult))
            is WithdrawalConfirmation.Event.ShowFailure -> handleFailure(event.failure)
        }
    }

    /**
     * Collects both withdrawal flows and the document-type flow with lifecycle awareness, so the
     * UI stops collecting while the lifecycle is below started.
     */
    @Composable
    override fun ScreenContent() {
        val c = withdrawalViewModel().viewState.collectAsStateWithLifecycle()
        val e = withdrawalViewModel().accountState.collectAsStateWithLifecycle()
        val d = pagsmileViewModel().viewState.collectAsStateWithLifecycle()

        // Keyed on Unit, the effect starts once while this content stays in composition;
        // repeatOnLifecycle restarts collection on each return to started and cancels it on stop.
        LaunchedEffect(Unit) {
            val events = withdrawalViewModel().events
            // Events are collected on the fragment's lifecycle while it is at least started
            launch(AndroidUiDispatcher.Main) {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect { event ->
                        if (event is WithdrawalConfirmation.Event) {
                            handleEvent(event)
                        }
                    }
                }
            }
        }

        // Remembered so the dispatcher and input callback keep one identity across recompositions
        // and do not force children to recompose.
        val b: (Action) -> Unit = remember { { action: Action -> dispatchAction(this, action) } }
        val onInputStateChanged: (String, Boolean) -> Unit =
            remember { { s: String, z: Boolean -> onAccountSelected(b, s, z) } }

        // Passes the current state snapshots, back and submit handlers, the input-state callback
        // and the document-type action sink; the trailing block fills the screen's content slot.
        WithdrawalConfirmationScreen(
            asWithdrawalState(c),
            asPagsmileState(d),
            { goBack(this) },
            { onSubmitClicked(this, b, e, c) },
            onInputStateChanged,
            pagsmileViewModel()::action,
        ) {
            WithdrawalConfirmationOuterScreen(asWithdrawalState(c), asPagsmileState(d), asAccountState(e), b)
        }
    }

/**
 * Keeps the progress indicator in step with the loading flag of every emitted view state.
 */
override fun bind() {
    observe(withdrawalViewModel().viewState) { updateLoading(this, it) }
}
/**
 * Posts syncFieldAdapter 150 ms after resume so it runs against the views present at that time; if
 * no view exists nothing is posted.
 */
override fun onResume() {
    super.onResume()
    val view = getView()
    if (view != null) {
        view.postDelayed(object : Runnable {
            override fun run() {
                this@WithdrawalConfirmationFragment.syncFieldAdapter()
            }
        }, 150L)
    }
}

/**
 * Observing with the view lifecycle owner stops account updates once the view is destroyed.
 */
override fun onViewCreated(@NotNull view: View, @Nullable savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val accountStateLiveData = withdrawalViewModel().accountStateLiveData
    val viewLifecycleOwner = this.getViewLifecycleOwner()
    accountStateLiveData.observe(viewLifecycleOwner) { onAccountStateChanged(this, it) }
}

/** True when the refund entry has no fields or every field value is empty. */
private fun RefundDetails.hasNoFieldValues(): Boolean {
    // getFieldValues is a function-typed property, so this call computes the map on demand; an
    // empty map counts as having no values.
    val values = getFieldValues()
    if (values.isEmpty()) return true
    // A field counts as empty when its Value is null or its inner value is null or "".
    return values.all { it.value?.value.isNullOrEmpty() }
}

/**
 * Collects values from the shared adapter and refund entries, lets empty entries reuse values for
 * the same provider, and proceeds only when all of them are valid.
 */
private fun submitIfValid(
    chosenAccountProvider: String?,
    refundDetails: List<RefundDetails>,
    onAction: (Action) -> Unit,
) {
    // Syncing first makes sure the values below come from the adapter attached to the current
    // list.
    syncFieldAdapter()
    val currentValues = fieldAdapter?.currentValues ?: emptyMap()
    // Inputs are disabled before the validity check, on both the proceed and the invalid path.
    setInputsEnabled(false)
    // Refund entries without entered values reuse the values given for the same provider
    val map = HashMap<String, () -> Map<String, PaymentFieldsAdapter.Value?>>()
    if (chosenAccountProvider != null) {
        map[chosenAccountProvider] = { currentValues }
    }
    // First pass: for each provider not yet mapped, the first refund entry that has values becomes
    // its source.
    for (details in refundDetails) {
        if (!map.containsKey(details.provider) && !details.hasNoFieldValues()) {
            map[details.provider] = details.getFieldValues
        }
    }
    // Second pass: empty entries take their provider's supplier. With refund entries X(p, empty)
    // and Y(p, filled) and chosen provider q, X gets Y's supplier; if q were p, X would get the
    // adapter's values.
    for (details in refundDetails) {
        if (details.hasNoFieldValues()) {
            val function = map[details.provider]
            if (function.isNotNull()) {
                details.getFieldValues = function
            }
        }
    }
    // Every refund entry is checked with the supplier it holds after the borrowing above.
    if (PaymentFieldsAdapter.areAllFieldsValid(currentValues) &&
        refundDetails.all { PaymentFieldsAdapter.areAllFieldsValid(it.getFieldValues()) }
    ) {
        // In the joined map the document-type values replace any adapter value stored under the
        // same key.
        val values = PaymentFieldsAdapter.mapToValues(currentValues) + buildPixValues()
        onAction(Action.ProceedClick(values))
        return
    }
    // On the invalid path the adapter is validated again so field errors are shown.
    fieldAdapter?.validate()
}

/**
 * Each account state update may choose and bind accounts: a single account is chosen at index 0
 * every time, and both bind steps can run in one call.
 */
private fun onAccountStateChanged(@NotNull fragment: WithdrawalConfirmationFragment, @NotNull d: AccountState) {
    if (d.accounts.size == 1) {
        fragment.withdrawalViewModel().action(Action.ChoseAccount(0))
    }
    val c = d.accounts.firstOrNull()
    // A lone account without its own provider is bound with the view state's payout provider
    // instead.
    if (c != null && d.accounts.size == 1 && (c.provider == null) && fragment.withdrawalViewModel().viewState.value.payoutProvider != null) {
        fragment.bindAccount(c, fragment.withdrawalViewModel().viewState.value.payoutProvider, d.isLoading, fragment.withdrawalViewModel()::action)
    }
    // The chosen account is bound with its own provider and the current loading flag.
    val f = d.chosenAccount
    if (f != null) {
        fragment.bindAccount(f, f.provider, d.isLoading, fragment.withdrawalViewModel()::action)
    }
}

/**
 * s is the provider used for the adapter and z is the loading flag of the account state.
 */
private fun bindAccount(
    @NotNull c: PaymentAccountUi,
    @Nullable s: String?,
    z: Boolean,
    function: (Action) -> Unit,
) {
    var fieldAdapter = this.fieldAdapter
    // No adapter is made for "pagsmile_pix"; a null provider creates the adapter with an empty
    // provider string.
    if (fieldAdapter == null && !s.equalsIgnoresCase("pagsmile_pix")) {
        val unit = { field: FieldUi -> this@WithdrawalConfirmationFragment.onFieldUpdated(function, field) }
        val function1 = { z2: Boolean ->
            this@WithdrawalConfirmationFragment.onFieldAccountChanged(function, s, c, z2)
        }
        fieldAdapter = createFieldAdapter(s ?: "", unit, function1)
        this.fieldAdapter = fieldAdapter
    }
    // Replaces the adapter's fields on every bind; when no adapter exists this does nothing.
    fieldAdapter?.setAllFieldsUi(c.fields)
    // An account with no fields, once loading is over, reports its own provider (or an empty
    // string) with the flag set to true.
    if (c.fields.isEmpty() && !z) {
        val provider = c.provider
        function(Action.UpdateInputState(if (provider != null) provider else "", true))
    }
}

/**
 * The adapter's per-field callback is turned into CopyFieldClicked for that field.
 */
private fun onFieldUpdated(function: (Action) -> Unit, @NotNull `it`: FieldUi) {
    function(Action.CopyFieldClicked(`it`))
}

/**
 * Reports the adapter's flag for the provider, except that an account with no fields always
 * reports true.
 */
private fun onFieldAccountChanged(
    function: (Action) -> Unit,
    s: String?,
    c: PaymentAccountUi,
    z: Boolean,
) {
    val tmp = s ?: ""
    function(Action.UpdateInputState(tmp, if (c.fields.isEmpty()) true else z))
}

/**
 * Configures the list, the accounts selector and the provider dropdown of the inflated layout on
 * each update.
 */
private fun bindAccountViews(
    @NotNull binding: ScreenWithdrawalConfirmationBinding,
    state: AccountState,
    function: (Action) -> Unit
) {
    val payoutProvider = withdrawalViewModel().viewState.value.payoutProvider
    val b1 = binding.list
    // IQ providers keep the field list in the layout but collapse it
    if (withdrawalViewModel().isIqProvider()) {
        // IQ providers keep the list attached but shrink it to zero width and one pixel height.
        val params = b1.getLayoutParams()

        params.width = 0
        params.height = 1

        b1.setLayoutParams(params)
    }

    // 0 is View.VISIBLE and 8 is View.GONE.
    b1.setVisibility(if (state.isFieldsVisible) 0 else 8)
    // Removing the item animator turns off change animations when fields are replaced.
    b1.setItemAnimator(null)

    // The adapter may still be null here; syncFieldAdapter attaches it later if so.
    if (b1.getAdapter() == null) {
        b1.setAdapter(fieldAdapter)
    }

    val d1 = binding.layout
    // The label's enabled state follows the account state even when the selector is hidden below.
    d1.setEnabled(state.isAccountsLabelEnabled)
    // The accounts selector is hidden without a payout provider, for IQ and for the listed providers
    d1.setVisibility(
        if (!state.hasPayoutProvider ||
            withdrawalViewModel().isIqProvider() ||
            payoutProvider in arrayOf(
                "one",
                "payment_agent_xtend_india",
                "payment_agent_xtend_egypt",
                "payment_agent_xtend_saudi",
                "payment_agent_gps_laos"
            )
        ) 8 else 0
    )

    // The false argument to setText sets the chosen title without filtering the list.
    val c1 = binding.dropdown

    val chosenAccount = state.chosenAccount
    if (chosenAccount != null) {
        c1.setText(chosenAccount.title, false)
    }

    if (c1.getAdapter() == null) {
        // The provider adapter is attached once; later binds keep it.
        c1.setAdapter(getProviderAdapter())
    }

    // The click listener is replaced on each bind so it always uses the latest dispatcher.
    c1.setOnItemClickListener(object : AdapterView.OnItemClickListener {
        override fun onItemClick(
            p0: AdapterView<*>?,
            p1: View?,
            p2: Int,
            p3: Long
        ) {
            onProviderItemClicked(function,p0,p1,p2,p3)
        }
    })
}
/**
 * Only the clicked position is used, as the index of the account to choose.
 */
private fun onProviderItemClicked(
    function: (Action) -> Unit,
    @Nullable p0: AdapterView<*>?,
    @Nullable p1: View?,
    p2: Int,
    p3: Long,
) { function(Action.ChoseAccount(p2)) }


/**
 * A null account number is shown as empty text, and the label shows its error style while the
 * number is invalid.
 */
@Composable
private fun OneWithdrawalTextField(
    g: WithdrawalOne,
    function: (String) -> Unit,
) {
    val x = g.accountNumber ?: ""
    FxTextField(
        value = x,
        testTag = "textField",
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 24.dp),
        onValueChange = { onAccountNumberChanged(function, it) },
        label = {
            TextFieldLabel(
                R.string.tv_please_enter_your_kuna_admin,
                !g.isAccountNumberValid,
                LocalTextStyle.current,
            )
        },
    )
}
/**
 * Passes the new text to the callback unchanged.
 */
private fun onAccountNumberChanged(function: (String) -> Unit, @NotNull s: String) { function(s) }

/**
 * Every UI action passes through here to the withdrawal view model.
 */
private fun dispatchAction(
    @NotNull fragment: WithdrawalConfirmationFragment,
    action: Action,
) { fragment.withdrawalViewModel().action(action) }

/**
 * Applies the base enabling and then mirrors it to the view model as an enable or disable state
 * action.
 */
override fun setInputsEnabled(enabled: Boolean) {
    super.setInputsEnabled(enabled)
    if (enabled) {
        withdrawalViewModel().action(Action.EnableInputsState)
    } else {
        withdrawalViewModel().action(Action.DisableInputsState)
    }
}
}
