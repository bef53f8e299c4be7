/*
 * Runs a multi-step form where the user enters payout details for a list of payment methods, one
 * method per step. All screen data lives in the base view model's stateFlow: the methods, the
 * current index, validation status, the open picker and the wire-account status. handleIntent
 * turns user intents into state updates, and mapState rebuilds the whole UI model from that state
 * on every change. A field edit goes through updateFieldValue or OptionSelected and then
 * onFieldChanged, which may queue a server validation; validateField later merges the returned
 * fields back into the section. Continuing either saves a wire account first, for the
 * "wireTransfer" method, or calls goToNextStep, which writes the entered data to the shared
 * withdrawal details through persistDetails.
 */
package com.pelmemex.feature.withdrawal.detailsflex.impl.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import unnamed.AccountCreated
import unnamed.AccountFieldValue
import unnamed.DetailsBuildSettings as AccountRepository
import unnamed.AccountStrings
import unnamed.AccountUnchanged
import unnamed.AccountUpdated
import unnamed.PayoutRepositoryHolder as AmountHolder
import unnamed.PaymentDraftStore as AnalyticsTracker
import unnamed.AnalyticsTracker4
import unnamed.BackClicked
import unnamed.BannerFieldUi
import unnamed.BannerStyle
import unnamed.ButtonStrings
import unnamed.CheckboxFieldUi
import unnamed.CheckedChanged
import unnamed.ContinueButtonUi
import unnamed.ContinueClicked
import unnamed.DataFailure
import unnamed.DataSuccess
import unnamed.DebugBuildInfo
import unnamed.DetailsMapper
import unnamed.DetailsMode
import unnamed.DividerFieldUi
import unnamed.DividerPosition
import unnamed.DropdownFieldUi
import unnamed.DropdownOptionUi
import unnamed.ErrorStrings
import unnamed.FieldIcons
import unnamed.FlexFieldItem as FieldItem
import unnamed.FieldKey
import unnamed.FlexFieldOption as FieldOption
import unnamed.FieldOrderComparator
import unnamed.FieldStrings
import unnamed.PayoutFieldType as FieldType
import unnamed.FieldUpdater
import unnamed.FieldValidationRequest
import unnamed.FlexDetailsArgs
import unnamed.FlexDetailsEvent
import unnamed.FlexDetailsFields
import unnamed.FlexDetailsIntent
import unnamed.FlexDetailsState
import unnamed.FlexDetailsUiState
import unnamed.FormFieldUi
import unnamed.HeaderUi
import unnamed.InfoFieldUi
import unnamed.InfoRowUi
import unnamed.InitialState6
import unnamed.InvalidSwiftCode
import unnamed.LabelFieldUi
import unnamed.LinkedFieldUi
import unnamed.MethodChange
import unnamed.OptionSelected
import unnamed.FlexPaymentMethod as PaymentMethod
import unnamed.PayoutDetailsRepository
import unnamed.PayoutField
import unnamed.PayoutFieldValue
import unnamed.PayoutInfoUpdates
import unnamed.FlexPayoutSection as PayoutSection
import unnamed.PayoutType
import unnamed.PayoutValidationError
import unnamed.PayoutValidationRequest
import unnamed.PickerDismissed
import unnamed.PickerOpened
import unnamed.PickerOptionUi
import unnamed.PickerState
import unnamed.PickerStrings
import unnamed.PickerUi
import unnamed.RetryClicked
import unnamed.Router2
import unnamed.SaveWireAccountUseCase
import unnamed.SavedAccount
import unnamed.SavedAccountField
import unnamed.SavedDetails
import unnamed.SavedField
import unnamed.SavedMethod
import unnamed.SavedOption
import unnamed.SearchQueryChanged
import unnamed.SelectFieldUi
import unnamed.SelectOptionUi
import unnamed.FlexSpacerItem as SpacerItem
import unnamed.SpacerSize
import unnamed.StringResolver
import unnamed.TextChanged
import unnamed.TextFieldUi
import unnamed.ValidationRequestFailed
import unnamed.ValueChanged
import app.viewmodel2.ViewModelScope
import unnamed.WireAccountFields
import unnamed.WireAccountRequest
import unnamed.WireAccountResult
import unnamed.WithdrawalDetailsUpdates

/**
 * The dependency named analyticsTracker is used as the shared store for withdrawalDetails,
 * cachedAccountIds, editedMethodIds and savedMethodIds, and it outlives a single step.
 * analyticsTracker4 only receives FlexDetailsEvent tracking calls. accountRepository is read only
 * for its build info, and amountHolder only for the repository that validates fields.
 */
class WithdrawalFlexDetailsViewModel(
    val accountRepository: AccountRepository,
    val router: Router2,
    val analyticsTracker4: AnalyticsTracker4,
    val analyticsTracker: AnalyticsTracker,
    val amountHolder: AmountHolder,
    val detailsMapper: DetailsMapper,
    val payoutUseCase: SaveWireAccountUseCase,
    viewModelScope: ViewModelScope,
    flexDetails: FlexDetailsArgs
) : FxViewModel<FlexDetailsUiState, FlexDetailsState, FlexDetailsIntent>(viewModelScope, InitialState6(flexDetails, 16)) {

    /**
     * Holds the last validation request queued by onFieldChanged so RetryClicked can send it
     * again. It is set even when the debounce later drops that request in favour of a newer one,
     * and nothing in this class clears it.
     */
    var pendingAction: FieldValidationRequest? = null
    /**
     * A conflated channel keeps only the newest unread request, so trySend does not suspend and a
     * newer request replaces an unread older one.
     */
    val actions = Channel<FieldValidationRequest>(Channel.CONFLATED)

    /**
     * validateField suspends inside onEach, so validations run one after another on this single
     * collector and never overlap.
     */
    init {
        // Field validations are debounced so that fast typing only validates the latest value.
        actions
            .receiveAsFlow()
            .debounce(FlexDetailsFields.validationDebounce)
            .onEach { request -> validateField(request) }
            .launchIn(viewModelScope)
    }

    /**
     * Maps a failed server validation to state. InvalidSwiftCode marks the "swiftOrBic" field of
     * the section that holds the validated field as invalid, even when another field triggered the
     * request. If the method or section can no longer be found, nothing changes.
     * ValidationRequestFailed sets the failed flag, which disables Continue in mapState and is
     * passed to the UI.
     */
    fun handleValidationError(request: FieldValidationRequest, error: PayoutValidationError) {
        val flow = stateFlow
        when (error) {
            InvalidSwiftCode -> {
                val method = flow.value.methods.firstOrNull { it.id == request.methodId }
                if (method != null) {
                    val section = FlexDetailsFields.findSection(method, request.field)
                    if (section != null) {
                        // A section without a "swiftOrBic" field leaves the error unshown.
                        val swiftField = section.fields.firstOrNull { it.name == "swiftOrBic" } ?: return
                        // The key is built from the section's own group and section ids, the same
                        // shape mapState uses to find per-section errors.
                        val key = FieldKey(section.groupId, section.sectionId, swiftField.name)
                        flow.update { current ->
                            val validation = current.validation
                            current.copy(validation = validation.copy(invalidFields = validation.invalidFields.h(key)))
                        }
                        return
                    }
                }
            }
            is ValidationRequestFailed -> {
                val name = request.field.name
                // Only a failed request for these two fields blocks the form. Failures for other
                // fields leave state unchanged, so Continue stays available.
                if (name == "currency" || name == "paymentAccount") {
                    flow.update { it.copy(validation = it.validation.copy(failed = true)) }
                }
            }
        }
    }

    /**
     * Applies the outcome of saving a wire account to the current method and then advances a step.
     * accountHash is non-null only for a fresh save of a new account. A replayed cached result
     * passes null, so it is not cached a second time.
     */
    fun handleWireAccountResult(method: PaymentMethod, result: WireAccountResult, accountHash: String?) {
        when (result) {
            is AccountCreated -> {
                if (accountHash != null) {
                    // The id is stored under the request hash, and saveWireAccount looks it up so
                    // a later identical new-account request skips the save call.
                    analyticsTracker.cacheAccountId(accountHash, result.accountId)
                }
                val accountId = result.accountId
                val pendingAccount = WireAccountFields.accountFor(method, accountId)
                val account = WireAccountFields.accountFor(method, accountId)
                val option = FieldOption(accountId, account.title)
                // Any account with the same id is dropped before the new one is appended. This
                // keeps ids unique and puts the new account last.
                val accounts = method.accounts.filter { it.id != accountId } + account
                val sections = method.sections.map { section ->
                    section.copy(fields = section.fields.map { field ->
                        if (field.name == "paymentAccount") {
                            // The paymentAccount field selects the new id and gets a de-duplicated
                            // option for it. accountAdded is set so applyValidatedFields does not
                            // blank this selection after a later validation.
                            field.copy(
                                value = accountId,
                                options = field.options.filter { it.value != accountId } + option,
                                accountAdded = true
                            )
                        } else {
                            field
                        }
                    })
                }
                val updated = method.copy(selectedAccountId = accountId, accounts = accounts, sections = sections)
                applyChange(MethodChange(updated, 0))
                // The pending account is set before goToNextStep. That call runs persistDetails,
                // which attaches the account to the withdrawal details for the wireTransfer method
                // and then clears it from state.
                stateFlow.update { it.copy(wireAccount = it.wireAccount.copy(pendingAccount = pendingAccount)) }
                goToNextStep()
            }
            is AccountUpdated -> {
                // Updates the saved account that matches the result id with what the form
                // currently holds. The title becomes the account number when one is entered.
                val accountId = result.accountId
                val values = WireAccountFields.collectValues(method)
                val accountNumber = WireAccountFields.valueOf("accountNumberOrIban", values)
                val accounts = method.accounts.map { account ->
                    if (account.id == accountId) {
                        account.copy(
                            title = accountNumber ?: account.title,
                            values = account.values.map { fieldValue ->
                                val newValue = WireAccountFields.valueOf(fieldValue.name, values)
                                // Only values the form actually has, that is non-null for that
                                // field name, overwrite the stored ones. Other values keep their
                                // old content.
                                if (newValue != null) fieldValue.copy(value = newValue) else fieldValue
                            }
                        )
                    } else {
                        account
                    }
                }
                val sections = method.sections.map { section ->
                    section.copy(fields = section.fields.map { field ->
                        if (field.name == "paymentAccount" && accountNumber != null) {
                            field.copy(options = field.options.map { option ->
                                if (option.value == accountId) FieldOption(option.value, accountNumber) else option
                            })
                        } else {
                            field
                        }
                    })
                }
                val updated = method.copy(selectedAccountId = accountId, accounts = accounts, sections = sections)
                applyChange(MethodChange(updated, 0))
                goToNextStep()
            }
            is AccountUnchanged -> goToNextStep()
        }
    }

    /**
     * Moves to the next method or finishes the flow. Example: with 3 methods at index 2, next is 3
     * and there is no method there. All methods are persisted, then the summary opens if the mode
     * is SET_DETAILS_PAYOUT and details exist; otherwise the screen closes. At index 0, only
     * complete methods are persisted and the index becomes 1.
     */
    fun goToNextStep() {
        val flow = stateFlow
        val current = flow.value
        val next = current.currentIndex + 1
        val methods = current.methods
        if (methods.getOrNull(next) == null) {
            persistDetails(methods)
            val mode = current.mode
            // Read after persistDetails so the summary receives the details just written.
            val details = analyticsTracker.withdrawalDetails.value
            if (mode == DetailsMode.SET_DETAILS_PAYOUT && details != null) {
                router.openSummary(details)
                return
            }
            router.close()
            return
        }
        // Mid-flow only complete methods are written, so half-filled methods do not reach the
        // shared details.
        persistDetails(methods.filter { FlexDetailsFields.isComplete(it) })
        flow.update {
            // initialCurrency is taken from the new step's selected currency. OptionSelected
            // compares against it to decide whether a currency change is tracked.
            it.copy(currentIndex = next, initialCurrency = FlexDetailsFields.selectedCurrency(it.methods[next]))
        }
    }

    /**
     * Clears the invalid mark for the edited key, then decides whether to queue a server
     * validation. A request is queued only when the field requires validation, is not an empty
     * text field and passes the local validationError check. Non-string fields are never treated
     * as empty.
     */
    fun onFieldChanged(method: PaymentMethod, key: FieldKey) {
        val flow = stateFlow
        val wasInvalid = flow.value.validation.invalidFields.contains(key)
        var isEmptyText = false
        if (wasInvalid) {
            flow.update { current ->
                val validation = current.validation
                current.copy(validation = validation.copy(invalidFields = validation.invalidFields.d(key)))
            }
        }
        val field = FlexDetailsFields.findField(method, key)
        if (field != null) {
            if (field.type == FieldType.String) {
                val value = field.value
                if (value == null || value.length == 0) {
                    isEmptyText = true
                }
            }
            // Checking the local validationError first avoids a server call for values that are
            // already invalid on the client; mapState shows that local error instead.
            if (field.requiresValidation && !isEmptyText && FlexDetailsFields.validationError(field) == null) {
                val request = FieldValidationRequest(key, method.id)
                pendingAction = request
                actions.trySend(request)
            }
        }
    }

    /**
     * Runs one debounced validation. The method is looked up again by id because state may have
     * changed since the request was queued; if the method or section is gone, nothing happens.
     * validatingField is set first, so mapState disables every other field and Continue until the
     * call ends. The failed flag is also reset.
     */
    suspend fun validateField(request: FieldValidationRequest) {
        val flow = stateFlow
        val method = flow.value.methods.firstOrNull { it.id == request.methodId } ?: return
        val section = FlexDetailsFields.findSection(method, request.field) ?: return
        flow.update { it.copy(validation = it.validation.copy(validatingField = request.field, failed = false)) }
        try {
            val repository = amountHolder.repository as PayoutDetailsRepository
            // On success, each returned item goes through detailsMapper and the result replaces
            // the section's fields. On failure, the error goes to handleValidationError.
            when (val result = repository.validate(buildValidationRequest(method, section))) {
                is DataSuccess -> applyValidatedFields(request, result.value.map { detailsMapper.toField(it) })
                is DataFailure -> handleValidationError(request, result.error)
            }
        } finally {
            // Runs on success, failure, exception or cancellation, so the form is never left
            // locked on a validating field.
            flow.update { clearValidatingField(it) }
        }
    }

    /**
     * Builds a save request from the wireTransfer form. A request exists only when
     * "accountNumberOrIban" has a value; other missing values are sent as empty strings. The
     * account id and editable flag come from the selected account only when it is present in
     * method.accounts. Without an account number, the save error is shown and nothing is sent.
     */
    suspend fun saveWireAccount(method: PaymentMethod) {
        val values = WireAccountFields.collectValues(method)
        val accountNumber = WireAccountFields.valueOf("accountNumberOrIban", values)
        val request = if (accountNumber == null) {
            null
        } else {
            val selectedAccountId = method.selectedAccountId
            val account = if (selectedAccountId != null) {
                method.accounts.firstOrNull { it.id == selectedAccountId }
            } else {
                null
            }
            WireAccountRequest(
                WireAccountFields.valueOf("accountName", values) ?: "",
                accountNumber,
                WireAccountFields.valueOf("bankAddress", values) ?: "",
                WireAccountFields.valueOf("bankName", values) ?: "",
                WireAccountFields.valueOf("currency", values) ?: "",
                WireAccountFields.valueOf("swiftOrBic", values) ?: "",
                account?.id,
                account?.editable ?: false
            )
        }
        if (request == null) {
            showAccountSaveError()
            return
        }
        // Only new accounts are cached by their request hash.
        val newAccountRequest = if (request.accountId == null) request else null
        // The request's hashCode, as a string, is the cache key. Example: a new-account request
        // whose id is cached as "A1" is replayed as AccountCreated("A1") without calling the use
        // case.
        val accountHash = newAccountRequest?.hashCode()?.toString()
        val cachedAccountId = if (accountHash != null) analyticsTracker.cachedAccountIds.value[accountHash] else null
        if (cachedAccountId != null) {
            handleWireAccountResult(method, AccountCreated(cachedAccountId), null)
            return
        }
        // Only DataSuccess and DataFailure are handled. Any other result leaves the screen on the
        // current step with no error.
        val result = payoutUseCase.save(request)
        if (result is DataSuccess) {
            handleWireAccountResult(method, result.value, accountHash)
        }
        if (result is DataFailure) {
            showAccountSaveError()
        }
    }

    /**
     * Writes the given methods into the shared withdrawal details. It does nothing when those
     * details are null. Each method is saved with its accounts and only the fields that are
     * visible given their section's other fields. Null field values are stored as empty strings.
     * How the data is merged depends on the mode ordinal.
     */
    fun persistDetails(methods: List<PaymentMethod>) {
        val shared = analyticsTracker
        var details = shared.withdrawalDetails.value ?: return
        val flow = stateFlow
        val mode = flow.value.mode
        val savedMethods = methods.map { method ->
            val accounts = method.accounts.map { account ->
                SavedAccount(
                    account.id,
                    account.title,
                    account.values.map { SavedAccountField(it.name, it.value) },
                    account.editable
                )
            }
            val fields = ArrayList<SavedField>()
            for (section in method.sections) {
                // isVisible is evaluated against the field's own section, so hidden fields are
                // left out of the saved details.
                val visibleFields = section.fields.filter { it.isVisible(section.fields) }
                val savedFields = visibleFields.map { field ->
                    SavedField(
                        section.groupId,
                        section.sectionId,
                        field.name,
                        field.value ?: "",
                        field.displayValue,
                        field.options.map { SavedOption(it.value, it.label) }
                    )
                }
                fields.addAll(savedFields)
            }
            SavedMethod(method.id, method.selectedAccountId, accounts, fields)
        }
        val savedDetails = SavedDetails(savedMethods)
        // For ordinals 0 and 2, each method is marked as edited and merged into the existing
        // details, and the payout is merged too when present. For 1 and 3, each method is reset in
        // the store and the saved details are replaced. For 4, the details are left as they are,
        // though the pending wire account below still applies.
        when (mode.ordinal) {
            0, 2 -> {
                for (method in methods) {
                    val id = method.id
                    val editedIds = shared.editedMethodIds
                    // A new set with the id added is built and assigned on every pass. Because it
                    // is a set, ids already present are not duplicated.
                    val ids = editedIds.value.toMutableSet()
                    ids.add(id)
                    editedIds.value = ids
                }
                details = WithdrawalDetailsUpdates.mergeSavedDetails(details, savedDetails)
                // A snapshot of savedMethodIds is passed to PayoutInfoUpdates.merge along with the
                // new saved details.
                val savedIds = shared.savedMethodIds.value.toList()
                val payout = details.payout
                val updated = if (payout != null) {
                    details.copy(payout = PayoutInfoUpdates.merge(payout, savedDetails, savedIds))
                } else {
                    null
                }
                if (updated != null) {
                    details = updated
                }
            }
            1, 3 -> {
                for (savedMethod in savedMethods) {
                    shared.resetMethod(savedMethod.id)
                }
                details = WithdrawalDetailsUpdates.replaceSavedDetails(details, savedDetails)
            }
            4 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
        val method = currentMethod()
        val pendingAccount = flow.value.wireAccount.pendingAccount
        // The pending account is attached only while the current step is the wireTransfer method.
        // Clearing it in state means it is attached once.
        if (method != null && method.id == "wireTransfer" && pendingAccount != null) {
            flow.update { it.copy(wireAccount = it.wireAccount.copy(pendingAccount = null)) }
            details = WithdrawalDetailsUpdates.withAccount(details, method.id, pendingAccount)
        }
        // The merged result is written back to the store in a single call at the end.
        shared.updateWithdrawalDetails(details)
    }

    fun showAccountSaveError() {
        // mapState turns this flag into the account save error message.
        stateFlow.update { it.copy(wireAccount = it.wireAccount.copy(saveFailed = true)) }
    }

    /**
     * Updates a field of the current method only when the new value differs from the current one.
     * Repeated identical values do not re-trigger validation. Checkbox values arrive as the
     * strings "true" or "false".
     */
    fun updateFieldValue(key: FieldKey, value: String) {
        val method = currentMethod()
        if (method != null) {
            val field = FlexDetailsFields.findField(method, key)
            if (field?.value != value) {
                val updated = FlexDetailsFields.updateField(method, key, FieldUpdater(value, 18))
                applyChange(MethodChange(updated, 0))
                // The updated method is passed directly, because onFieldChanged looks up the field
                // in the method it is given.
                onFieldChanged(updated, key)
            }
        }
    }

    /**
     * Rebuilds the full UI model from state. An index outside the method list yields an empty
     * placeholder with a disabled button and no picker.
     */
    override fun mapState(state: FlexDetailsState): FlexDetailsUiState {
        val methods = state.methods
        val validation = state.validation
        val validatingField = validation.validatingField
        val method = methods.getOrNull(state.currentIndex)
            ?: return FlexDetailsUiState(
                0,
                "",
                HeaderUi("", emptyList()),
                emptyList(),
                ContinueButtonUi(false, ""),
                null,
                false,
                null
            )
        val methodId = method.id
        val index = state.currentIndex
        val size = methods.size
        // Example: index 1 of 3 methods gives "2/3"; a single method gives an empty label.
        val stepLabel = if (size < 2) "" else "${index + 1}/$size"
        var title = method.title
        // When the debug build info asks for it, the method id is appended to the title, for
        // example "Title (wireTransfer)".
        if ((accountRepository.buildInfo as DebugBuildInfo).showMethodIds) {
            title = "$title ($methodId)"
        }
        val header = HeaderUi(title, method.info.map { InfoRowUi(it.title, it.value) })

        val items = buildList {
            for (section in method.sections) {
                var fields = section.fields
                val sectionId = section.sectionId
                val groupId = section.groupId
                // Only the field being validated stays editable, and only inside its own group and
                // section.
                if (validatingField != null) {
                    // While a field is being validated every other field is disabled.
                    val isValidatingSection =
                        validatingField.groupId == groupId && validatingField.sectionId == sectionId
                    fields = fields.map { field ->
                        if (!isValidatingSection || field.name != validatingField.name) {
                            field.copy(enabled = false)
                        } else {
                            field
                        }
                    }
                }
                // Server-side invalid marks for this section become resolved error texts keyed by
                // field name and chosen by the section currency. These take precedence over the
                // local validationError in every row.
                val errors = validation.invalidFields
                    .filter { it.groupId == groupId && it.sectionId == sectionId }
                    .associate { it.name to StringResolver.resolve(FieldStrings.errorFor(it.name, section.currency)) }
                // The set of field names in the section is used to skip a field whose partner
                // field is also present.
                val names = fields.map { it.name }.toSet()
                val rows = ArrayList<FormFieldUi>()
                // position is the field's index in the section and makes each divider key unique
                // within that section.
                fields.forEachIndexed { position, field ->
                    val rowItems: List<FormFieldUi> = run {
                        // A field linked to another present field is rendered together with it.
                        if (FlexDetailsFields.linkedFields.any { (key, linked) -> field.name == linked && names.contains(key) }) {
                            return@run emptyList()
                        }
                        val hint = field.hint
                        val label = field.label
                        var value = field.value
                        // When this field has a linked partner in the same section, both render as
                        // one LinkedFieldUi holding both values. If the partner is missing, the
                        // field falls through to normal rendering below.
                        val linkedName = FlexDetailsFields.linkedFields[field.name]
                        var fieldUi: FormFieldUi? = if (linkedName != null) {
                            val linked = fields.firstOrNull { it.name == linkedName }
                            if (linked != null) {
                                LinkedFieldUi(
                                    field.name,
                                    linked.name,
                                    linked.value ?: "",
                                    value ?: "",
                                    label ?: "",
                                    hint ?: "",
                                    errors[field.name] ?: FlexDetailsFields.validationError(field),
                                    field.isMandatory(fields),
                                    field.enabled,
                                    field.isVisible(fields)
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        if (fieldUi == null) {
                            val visible = field.isVisible(fields)
                            val options = field.options
                            val name = field.name
                            val icon = field.icon
                            val mandatory = field.isMandatory(fields)
                            val type = field.type
                            // The type ordinal picks the row: 0 text, 1 select, 2 checkbox, 3
                            // dropdown, 4 no row, 5 info, 6 label, 7 to 11 banners.
                            fieldUi = when (type.ordinal) {
                                0 -> TextFieldUi(
                                    field.name,
                                    label ?: "",
                                    hint ?: "",
                                    field.value,
                                    errors[field.name] ?: FlexDetailsFields.validationError(field),
                                    field.helperText,
                                    field.multiline,
                                    mandatory,
                                    field.enabled,
                                    visible
                                )
                                1 -> {
                                    val isCrypto = name == "cryptoCurrency"
                                    val selectOptions = options.map {
                                        SelectOptionUi(it.value, it.label, FieldIcons.optionIcon(it.value, isCrypto))
                                    }
                                    var selected = selectOptions.firstOrNull { it.value == value }
                                    if (selected == null) {
                                        // A non-mandatory paymentAccount with no matching option
                                        // shows a "new account" entry. A null value becomes an
                                        // empty string so that entry has a value.
                                        selected = if (name == "paymentAccount" && !mandatory) {
                                            if (value == null) {
                                                value = ""
                                            }
                                            SelectOptionUi(value, StringResolver.resolve(AccountStrings.newAccount.value), null)
                                        } else {
                                            null
                                        }
                                    }
                                    SelectFieldUi(
                                        field.name,
                                        label ?: "",
                                        selectOptions,
                                        selected,
                                        errors[name] ?: FlexDetailsFields.validationError(field),
                                        field.helperText,
                                        mandatory,
                                        field.enabled,
                                        visible
                                    )
                                }
                                2 -> CheckboxFieldUi(
                                    field.name,
                                    label ?: "",
                                    value?.toBoolean() ?: false,
                                    errors[name] ?: FlexDetailsFields.validationError(field),
                                    mandatory,
                                    field.enabled,
                                    visible
                                )
                                3 -> {
                                    val dropdownOptions = options.map { DropdownOptionUi(it.value, it.label) }
                                    val selected = dropdownOptions.firstOrNull { it.value == value }
                                    DropdownFieldUi(
                                        field.name,
                                        field.label,
                                        dropdownOptions,
                                        selected,
                                        errors[name] ?: FlexDetailsFields.validationError(field),
                                        field.helperText,
                                        mandatory,
                                        field.enabled,
                                        visible,
                                        FieldIcons.iconFor(icon)
                                    )
                                }
                                4 -> null
                                5 -> {
                                    var helperText = field.helperText
                                    // The helper text is shown only while the value is empty. Once
                                    // a value exists the row shows the value and an empty helper
                                    // text.
                                    if (value != null && value.length != 0) {
                                        helperText = null
                                    }
                                    if (helperText == null) {
                                        helperText = ""
                                    }
                                    InfoFieldUi(FieldIcons.iconFor(icon), field.name, helperText, value ?: "", mandatory, visible)
                                }
                                6 -> LabelFieldUi(FieldIcons.iconFor(icon), field.name, label ?: "", field.helperText, mandatory, visible)
                                // Ordinal 9 falls to the else branch and gets the Reuse style.
                                7, 8, 9, 10, 11 -> {
                                    val style = when (type.ordinal) {
                                        7 -> BannerStyle.Warning
                                        8 -> BannerStyle.Pending
                                        10 -> BannerStyle.Gray
                                        11 -> BannerStyle.Yellow
                                        else -> BannerStyle.Reuse
                                    }
                                    BannerFieldUi(field.name, field.label, field.helperText, style, visible)
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        // A field with no row, such as type ordinal 4, adds no divider either.
                        val row = fieldUi ?: return@run emptyList()
                        val dividerPosition = field.divider
                        // The divider is visible only when its row is visible, so hidden fields
                        // leave no stray dividers.
                        val divider = DividerFieldUi("divider$position", row.isVisible())
                        buildList {
                            if (dividerPosition == DividerPosition.Top) {
                                add(divider)
                            }
                            add(row)
                            if (dividerPosition == DividerPosition.Bottom) {
                                add(divider)
                            }
                        }
                    }
                    rows.addAll(rowItems)
                }
                // Hidden rows are dropped. A section with no visible rows adds no items at all,
                // not even its leading spacer.
                val visibleRows = rows.filter { it.isVisible() }
                val sectionItems = if (visibleRows.isEmpty()) {
                    emptyList()
                } else {
                    buildList {
                        // Example: three visible rows give Large, row 1, Small, row 2, Small, row
                        // 3.
                        add(SpacerItem(SpacerSize.Large))
                        visibleRows.forEachIndexed { rowIndex, row ->
                            if (rowIndex != 0) {
                                add(SpacerItem(SpacerSize.Small))
                            }
                            add(FieldItem(FieldKey(groupId, sectionId, row.key), row))
                        }
                    }
                }
                addAll(sectionItems)
            }
        }

        // Continue needs a complete method, no validation in progress and no failed validation
        // request.
        val continueEnabled =
            FlexDetailsFields.isComplete(method) && validatingField == null && !validation.failed
        val modeOrdinal = state.mode.ordinal
        // Mode ordinals 2 and 3 show the save label; all others show the continue label.
        val continueLabel = StringResolver.resolve(
            if (modeOrdinal != 2 && modeOrdinal != 3) ButtonStrings.continueLabel.value else ButtonStrings.saveLabel.value
        )
        val continueButton = ContinueButtonUi(continueEnabled, continueLabel)

        val picker = state.picker
        val pickerUi = if (picker != null) {
            val query = picker.query
            val key = picker.field
            // If the picked field no longer exists in the current method, the picker is not shown.
            val field = FlexDetailsFields.findField(method, key)
            if (field == null) {
                null
            } else {
                val name = field.name
                val isCrypto = name == "cryptoCurrency"
                val options = field.options.map { option ->
                    val value = option.value
                    var label = option.label
                    val isShortNumber = Regex("^\\d{0,4}?").g(label)
                    if (name == "paymentAccount" && isShortNumber) {
                        label = "\u2022\u2022\u2022 " + label
                    }
                    // An option is marked selected when its value equals the field's current
                    // value.
                    PickerOptionUi(value, label, value == field.value, FieldIcons.optionIcon(value, isCrypto))
                }
                // A field-specific title resource is used when one exists. Otherwise a generic
                // title is formatted with the field label.
                val pickerTitleRes = FieldStrings.pickerTitleFor(name)
                val pickerTitle = pickerTitleRes?.let { StringResolver.resolve(it) }
                    ?: StringResolver.resolve(PickerStrings.selectField.value, field.label ?: "")
                val filteredOptions = options.filter { it.label.p(query, true) }
                // Adding an account from the picker is offered only for the paymentAccount field
                // of the wireTransfer method.
                val canAddAccount = methodId == "wireTransfer" && key.name == "paymentAccount"
                // Both the full option list and the query-filtered list are passed along with the
                // query itself.
                PickerUi(picker.field, pickerTitle, isCrypto, options, filteredOptions, canAddAccount, query)
            }
        } else {
            null
        }
        val errorMessage = if (!state.wireAccount.saveFailed) {
            null
        } else {
            StringResolver.resolve(ErrorStrings.accountSaveFailed.value)
        }
        return FlexDetailsUiState(index, stepLabel, header, items, continueButton, pickerUi, validation.failed, errorMessage)
    }

    override suspend fun handleIntent(intent: FlexDetailsIntent) {
        val flow = stateFlow
        when (intent) {
            PickerDismissed -> flow.update { it.copy(picker = null) }
            is SearchQueryChanged -> flow.update { current ->
                val picker = current.picker
                // A query change with no picker open leaves the picker null.
                current.copy(picker = if (picker != null) PickerState(picker.field, intent.query) else null)
            }
            // Tracks a back event for the current method, then either steps back one method or
            // closes the screen from the first step. Going back does not persist anything. In
            // SET_DETAILS_PAYOUT mode, closing first resets every method that is both complete and
            // marked as edited in the store.
            BackClicked -> {
                val current = flow.value
                val methods = current.methods
                val index = current.currentIndex
                val method = methods.getOrNull(index)
                if (method != null) {
                    analyticsTracker4.track(FlexDetailsEvent(method.id, method.analyticsParams()))
                }
                val previous = index - 1
                if (methods.getOrNull(previous) == null) {
                    if (current.mode == DetailsMode.SET_DETAILS_PAYOUT) {
                        val editedIds = analyticsTracker.editedMethodIds.value
                        val completedMethods = methods.filter { editedIds.contains(it.id) && FlexDetailsFields.isComplete(it) }
                        for (completed in completedMethods) {
                            analyticsTracker.resetMethod(completed.id)
                        }
                    }
                    router.close()
                } else {
                    flow.update {
                        it.copy(
                            currentIndex = previous,
                            initialCurrency = FlexDetailsFields.selectedCurrency(it.methods[previous])
                        )
                    }
                }
            }
            ContinueClicked -> {
                val method = currentMethod()
                if (method != null) {
                    // For wireTransfer, the step advances only through handleWireAccountResult
                    // after a save or a cache hit. Other methods advance at once.
                    if (method.id == "wireTransfer") {
                        saveWireAccount(method)
                    } else {
                        goToNextStep()
                    }
                }
            }
            RetryClicked -> {
                // Sends the last queued validation again through the debounced channel. The failed
                // flag is cleared first so the retry state leaves the screen. Without a queued
                // request, nothing happens.
                val request = pendingAction
                if (request != null) {
                    flow.update { it.copy(validation = it.validation.copy(failed = false)) }
                    actions.trySend(request)
                }
            }
            is PickerOpened -> {
                val key = intent.field
                val method = currentMethod()
                // The picker opens only for a field that exists in the current method.
                if ((if (method != null) FlexDetailsFields.findField(method, key) else null) != null) {
                    flow.update { it.copy(picker = PickerState(key, "")) }
                }
            }
            is OptionSelected -> {
                val key = intent.field
                val value = intent.value
                val method = currentMethod()
                if (method != null) {
                    val name = key.name
                    if (name == "currency") {
                        val currencyField = FlexDetailsFields.findField(method, key)
                        // A currency change is tracked only when the new value differs from both
                        // the field's current value and the step's initial currency. An empty
                        // initial currency is reported as "None".
                        if (currencyField?.value != value && flow.value.initialCurrency != value) {
                            val initialCurrency = flow.value.initialCurrency
                            val previousCurrency = if (initialCurrency.length == 0) "None" else initialCurrency
                            analyticsTracker4.track(
                                FlexDetailsEvent(method.id, previousCurrency, value, method.analyticsParams())
                            )
                        }
                    }
                    // Choosing a payment account fills the other fields of its section from that
                    // account's stored values. Picking the empty "new account" value sets
                    // selectedAccountId to null and clears fields of resettable types. Example:
                    // picking an account whose "bankName" is stored fills bankName, and that field
                    // stays enabled only if the account is editable.
                    val updated = if (name == "paymentAccount") {
                        val account = method.accounts.firstOrNull { it.id == value }
                        val selectedAccountId = if (value.length > 0) value else null
                        val sections = method.sections.map { section ->
                            if (FlexDetailsFields.isSectionOf(section, key)) {
                                section.copy(fields = section.fields.map { field ->
                                    if (field.name == name) {
                                        FlexDetailsFields.selectValue(field, value)
                                    } else if (account != null) {
                                        val accountValue = account.values.firstOrNull { it.name == field.name }?.value ?: ""
                                        // An empty stored value leaves the field untouched rather
                                        // than blanking it.
                                        if (accountValue.length != 0) {
                                            field.copy(value = accountValue, enabled = field.enabled && account.editable)
                                        } else {
                                            field
                                        }
                                    } else if (FlexDetailsFields.resettableTypes.contains(field.type)) {
                                        field.copy(value = null)
                                    } else {
                                        field
                                    }
                                })
                            } else {
                                section
                            }
                        }
                        method.copy(selectedAccountId = selectedAccountId, sections = sections)
                    } else {
                        FlexDetailsFields.updateField(method, key, FieldUpdater(value, 19))
                    }
                    // The change is applied before the picker closes and before onFieldChanged,
                    // which receives the updated method to decide on validation.
                    applyChange(MethodChange(updated, 0))
                    flow.update { it.copy(picker = null) }
                    onFieldChanged(updated, key)
                }
            }
            is TextChanged -> updateFieldValue(intent.field, intent.value)
            is CheckedChanged -> updateFieldValue(intent.field, intent.checked.toString())
            is ValueChanged -> updateFieldValue(intent.field, intent.value)
        }
    }

    /**
     * Replaces the fields of the validated section with the server's fields in sorted order. The
     * method is looked up again by id, so a result for a method that is gone is dropped.
     */
    fun applyValidatedFields(request: FieldValidationRequest, fields: List<PayoutField>) {
        val method = stateFlow.value.methods.firstOrNull { it.id == request.methodId } ?: return
        val key = request.field
        val sortedFields = fields.sortedWith(FieldOrderComparator(13))
        val sections = method.sections.map { section ->
            if (FlexDetailsFields.isSectionOf(section, key)) {
                val current = section.fields
                // An empty account choice stays empty after validation unless a new account was added.
                val newFields = if (current.any { it.name == "paymentAccount" && it.value.isNullOrEmpty() && !it.accountAdded }) {
                    sortedFields.map { field ->
                        if (field.name == "paymentAccount" && field.value.isNullOrEmpty()) {
                            FlexDetailsFields.selectValue(field, "")
                        } else {
                            field
                        }
                    }
                } else {
                    sortedFields
                }
                section.copy(fields = newFields)
            } else {
                section
            }
        }
        // Other sections of the method keep their fields unchanged.
        applyChange(MethodChange(method.copy(sections = sections), 1))
    }

    /**
     * Builds the server validation request for one section. A refund section, one that has a
     * refundId, sends the section amount. A payout section sends the payout amount from the shared
     * details when present, otherwise the section amount. Empty field values are sent as null.
     */
    fun buildValidationRequest(method: PaymentMethod, section: PayoutSection): PayoutValidationRequest {
        val refundId = section.refundId
        val amount = section.amount
        val isRefund = refundId != null
        val details = analyticsTracker.withdrawalDetails.value
        val payout = details?.payout
        val payoutAmount = payout?.amount
        val requestAmount = if (!isRefund && payoutAmount != null) payoutAmount else amount
        val type = if (isRefund) PayoutType.REFUND else PayoutType.PAYOUT
        val values = section.fields.map { field ->
            val value = field.value
            PayoutFieldValue(field.name, if (value == null || value.length <= 0) null else value)
        }
        return PayoutValidationRequest(method.id, section.currency, requestAmount, type, section.refundId, values)
    }

    /**
     * Returns null when the current index is outside the method list; callers then skip their
     * action.
     */
    fun currentMethod(): PaymentMethod? {
        val flow = stateFlow
        val methods = flow.value.methods
        return methods.getOrNull(flow.value.currentIndex)
    }

    companion object {
        /**
         * Clears only the validating field and keeps invalid marks and the failed flag;
         * validateField applies it in its finally block.
         */
        @JvmStatic
        fun clearValidatingField(state: FlexDetailsState): FlexDetailsState =
            state.copy(validation = state.validation.copy(validatingField = null))
    }
}
