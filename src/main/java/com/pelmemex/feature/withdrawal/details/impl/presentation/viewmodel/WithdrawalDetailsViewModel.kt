/*
 * Runs a form of several sections in which the user enters payout details for a withdrawal. The
 * state holds the list of sections, the index of the section on screen, the selector search, the
 * chosen account and an error flag. handleEvent turns each user action into a state change through
 * updateState2. It also starts option loads for dependent fields, and autofill requests that pass
 * through the debounced pendingRequest flow. reduce renders the current section as display items,
 * a button state and an optional selector popup. Continue either saves wire transfer details first
 * (saveWireTransferDetails, then applySaveResult) or calls advanceToNext directly, which writes
 * the sections into the shared draftStore and then moves to the next section or leaves through the
 * navigator.
 */
package com.pelmemex.feature.withdrawal.details.impl.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountCreated
import unnamed.AccountField
import unnamed.AccountUnchanged
import unnamed.AccountUpdated
import unnamed.BackAction
import unnamed.BankAccount
import unnamed.ButtonState
import unnamed.ButtonStrings
import unnamed.ChangeAction
import unnamed.CheckboxField
import unnamed.ClearFieldAction
import unnamed.CloseSelectorAction
import unnamed.ContinueAction
import unnamed.DetailsItem
import unnamed.DividerItem
import unnamed.ErrorStrings
import unnamed.Failure
import unnamed.Field
import unnamed.FieldIndexChangedAction
import unnamed.FieldRef
import unnamed.FieldRequest
import unnamed.FieldSearch
import unnamed.FieldSearchViewState
import unnamed.FindFieldByKeyUseCase
import unnamed.FootnoteItem
import unnamed.HeaderItem
import unnamed.InfoRow
import unnamed.InitAction
import unnamed.LargeSpacerItem
import unnamed.LimitItem
import unnamed.OpenSelectorAction
import unnamed.PaymentAnalytics
import unnamed.PaymentDetailsAnalyticsEvent
import unnamed.PaymentDetailsHelper
import unnamed.PaymentDraftStore
import unnamed.PaymentProviderStrings
import unnamed.PayoutDetailsRepository
import unnamed.RadioField
import unnamed.SaveAccountResult
import unnamed.SavePayoutDetailsUseCase
import unnamed.SavedAccountField
import unnamed.SavedBankAccount
import unnamed.SavedField
import unnamed.SavedOption
import unnamed.SavedSection
import unnamed.SavedSections
import unnamed.SearchOption
import unnamed.SectionNavigator
import unnamed.SectionState
import unnamed.SelectField
import unnamed.SelectOption
import unnamed.SelectorQueryChangedAction
import unnamed.SpacerItem
import unnamed.Success
import unnamed.TextChangedAction
import unnamed.TextField
import unnamed.ValueSelectedAction
import unnamed.WireAccountDetails
import unnamed.WithdrawalDetailsAction
import unnamed.WithdrawalDetailsArgs
import unnamed.WithdrawalDetailsState
import unnamed.WithdrawalDetailsViewState
import unnamed.WithdrawalProcessUseCase
import unnamed.WithdrawalStrings
import unnamed.fieldValue
import unnamed.findSelectField
import unnamed.orFalse
import unnamed.resolveString
import unnamed.titleForField
import unnamed.updateFields
import unnamed.visibleFields
import unnamed.withAddedDetails
import unnamed.withFieldValue
import unnamed.withPayoutDetails
import unnamed.withUpdatedDetails
import unnamed.withWireAccount

/**
 * Opting in to FlowPreview is required for the debounce call in init. The initial state is built
 * only from initialArgs, and the passed scope also runs the autofill pipeline.
 */
@OptIn(FlowPreview::class)
class WithdrawalDetailsViewModel(
    val paymentDetailsHelper: PaymentDetailsHelper,
    val navigator: SectionNavigator,
    val analytics: PaymentAnalytics,
    val draftStore: PaymentDraftStore,
    val detailsRepository: PayoutDetailsRepository,
    val saveDetailsUseCase: SavePayoutDetailsUseCase,
    val refreshUseCase: WithdrawalProcessUseCase,
    val fieldLookupUseCase: FindFieldByKeyUseCase,
    scope: CoroutineScope,
    val initialArgs: WithdrawalDetailsArgs
) : FxViewModel<WithdrawalDetailsViewState, WithdrawalDetailsState, WithdrawalDetailsAction>(
    scope,
    { WithdrawalDetailsState(initialArgs) }
) {
    // Holds the latest autofill request. TextChangedAction writes it, and the init pipeline reads
    // it. The starting null is filtered out, so nothing is fetched until a request is set.
    val pendingRequest = MutableStateFlow<FieldRequest?>(null)

    init {
        // InitAction is dispatched before the autofill pipeline is wired, so the country code load
        // starts first.
        dispatch(InitAction)
        // debounce waits 800 ms of quiet, so typing "1", "12", "123" within that window fetches
        // only "123". distinctUntilChanged then drops a request equal to the one emitted just
        // before it.
        pendingRequest
            .filterNotNull()
            .debounce(800.milliseconds)
            .distinctUntilChanged()
            .onEach { fetchFieldsFor(it) }
            .launchIn(scope)
    }

    // Reads the wire transfer fields from every group of the section and builds
    // WireAccountDetails. Only accountNumberOrIban is required; each other missing value becomes
    // an empty string. Each outcome ends in either applySaveResult or the error flag, except a
    // save result that is neither Success nor Failure, which changes nothing.
    suspend fun saveWireTransferDetails(state: WithdrawalDetailsState, section: SectionState) {
        val fields = ArrayList<Field>()
        for (group in section.groups) {
            fields.addAll(group.fields)
        }
        // A null match means no listed account is selected, so the details are for a new account.
        val selectedAccount = section.accounts.firstOrNull { it.id == section.selectedKey }
        val accountName = fieldValue("accountName", fields) ?: ""
        val accountNumber = fieldValue("accountNumberOrIban", fields)
        val details = if (accountNumber == null) {
            null
        } else {
            WireAccountDetails(
                accountName,
                accountNumber,
                fieldValue("bankAddress", fields) ?: "",
                fieldValue("bankName", fields) ?: "",
                fieldValue("currency", fields) ?: "",
                fieldValue("swiftOrBic", fields) ?: "",
                selectedAccount?.id,
                selectedAccount?.isSaved ?: false
            )
        }
        // The account number is missing, so nothing is saved and only the error flag is raised.
        if (details == null) {
            showError()
            return
        }
        // New accounts are remembered by a hash of their details so they are not saved twice.
        val hash = if (selectedAccount == null) details.hashCode().toString() else null
        // The hash is looked up only for new accounts. A hit reuses the stored id instead of
        // saving again.
        val existingId = if (hash != null) draftStore.savedAccountIds.value[hash] else null
        if (existingId != null) {
            // The null hash stops applySaveResult from writing the same hash entry a second time.
            applySaveResult(state, AccountCreated(existingId), null, section, fields)
            return
        }
        // On success the hash is passed on, so the new account id is recorded under it for later
        // reuse.
        val result = saveDetailsUseCase.save(details)
        if (result is Success) {
            applySaveResult(state, result.data, hash, section, fields)
        }
        if (result is Failure) {
            showError()
        }
    }

    // Runs when the debounced pipeline emits. It uses the section current at that moment, which
    // may differ from the section that was current when the request was made, and it returns
    // silently when the index points at no section.
    suspend fun fetchFieldsFor(request: FieldRequest) {
        val section = currentSection() ?: return
        val fields = ArrayList<Field>()
        for (group in section.groups) {
            fields.addAll(group.fields)
        }
        // The request key, its value, every field of the section and the country code go to the
        // autofill lookup. A null result throws instead of returning.
        val result = detailsRepository.fetchAutofill(
            section.id,
            request.key,
            request.value,
            fields,
            stateFlow.value.countryCode
        ) ?: throw NoWhenBranchMatchedException()
        updateFields(stateFlow.value) { field -> result.applyTo(field) }
        // Applies the autofill result to every field in every section, then stores the rebuilt
        // sections.
        val sections = updateFields(stateFlow.value) { field -> result.applyTo(field) }
        updateState2 { it.copy(sections = sections) }
    }

    // A section with no groups counts as valid. Otherwise the check stops at the first group that
    // isGroupComplete rejects.
    fun allFieldsValid(section: SectionState): Boolean {
        val groups = section.groups
        if (groups.isEmpty()) return true
        for (group in groups) {
            if (!paymentDetailsHelper.isGroupComplete(group)) return false
        }

        return true
    }

    // Only a Success result updates the country code. Any other result leaves the state as it is
    // and shows no error.
    suspend fun loadDetailsFromServer() {
        val result = refreshUseCase.execute(false)
        if (result is Success) {
            val profile = result.data
            updateState2 { it.copy(countryCode = profile.countryCode) }
        }
    }

    // Applies the outcome of saving wire transfer details to the section, writes it back at
    // state.index and then advances. The state passed in must therefore still point at that
    // section.
    fun applySaveResult(
        state: WithdrawalDetailsState,
        result: SaveAccountResult?,
        hash: String?,
        section: SectionState,
        fields: List<Field>
    ) {
        when (result) {
            is AccountCreated -> {
                // Only the save path passes a hash, so a reused account is not recorded again.
                if (hash != null) {
                    draftStore.saveAccountId(hash, result.accountId)
                }
                val accountId = result.accountId
                val accountNumber = fieldValue("accountNumberOrIban", fields) ?: ""
                val accountFields = ArrayList<AccountField>()
                // Keeps only non-empty text and select values as account fields. For example,
                // accountName "A" with an empty bankName stores only accountName.
                for (field in fields) {
                    val value = when (field) {
                        is TextField -> field.value
                        is SelectField -> field.value
                        else -> null
                    }
                    val accountField = if (value != null && value.length != 0) AccountField(field.key, value) else null
                    if (accountField != null) {
                        accountFields.add(accountField)
                    }
                }
                val account = BankAccount(accountId, accountNumber, accountFields, true)
                // The account with the same id is removed first and the new one is appended, so
                // each id appears once and at the end.
                val accounts = section.accounts.filter { it.id != accountId } + account
                // The paymentAccount selector gains an option for the account, titled with its
                // number, and is marked valid and set to that number.
                val updatedFields = fields.map { field ->
                    if (field is SelectField && field.key == "paymentAccount") {
                        val option = SelectOption(accountId, accountNumber)
                        field.copy(
                            value = accountNumber,
                            isValid = true,
                            options = field.options.filter { it.id != accountId } + option
                        )
                    } else {
                        field
                    }
                }
                val groups = section.groups.map { it.copy(fields = updatedFields) }
                val updatedSection = section.copy(selectedKey = accountId, accounts = accounts, groups = groups)
                val sections = ArrayList(state.sections)
                sections.set(state.index, updatedSection)
                // The created account also becomes selectedAccount, which publishSections uses for
                // the wire transfer section.
                val newState = state.copy(sections = sections.toList(), selectedAccount = account)
                updateState2 { newState }
                advanceToNext(newState)
            }
            is AccountUpdated -> {
                val accountId = result.accountId
                val accountNumberField = fields.firstOrNull { it.key == "accountNumberOrIban" }
                val groups = section.groups.map { group ->
                    val groupFields = fields.map { field ->
                        if (field is SelectField && field.key == "paymentAccount") {
                            val options = field.options.map { option ->
                                if (option.id == accountId) {
                                    // If there is no accountNumberOrIban field or its value is
                                    // null, the option keeps its old title.
                                    val title = accountNumberField?.value ?: option.title
                                    SelectOption(option.id, title)
                                } else {
                                    option
                                }
                            }
                            field.copy(options = options)
                        } else {
                            field
                        }
                    }
                    group.copy(fields = groupFields)
                }
                val allFields = ArrayList<Field>()
                for (group in groups) {
                    allFields.addAll(group.fields)
                }
                val accounts = section.accounts.map { account ->
                    if (account.id == accountId) {
                        val number = accountNumberField?.value ?: account.number
                        val accountFields = account.fields.map { accountField ->
                            val value = allFields.firstOrNull { it.key == accountField.key }?.value
                            if (value != null) accountField.copy(value = value) else accountField
                        }
                        account.copy(number = number, fields = accountFields)
                    } else {
                        account
                    }
                }
                val updatedSection = section.copy(selectedKey = accountId, accounts = accounts, groups = groups)
                val sections = ArrayList(state.sections)
                sections.set(state.index, updatedSection)
                val newState = state.copy(sections = sections.toList())
                updateState2 { newState }
                advanceToNext(newState)
            }
            is AccountUnchanged -> advanceToNext(state)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // If the next index holds a section, only the sections that pass allFieldsValid are published
    // and the index moves forward. Otherwise all sections are published and the screen is left.
    // For example, index 1 of 3 moves to 2, while index 2 of 3 finishes.
    fun advanceToNext(state: WithdrawalDetailsState) {
        val nextIndex = state.index + 1
        val sections = state.sections

        if (sections.getOrNull(nextIndex) == null) {
            publishSections(sections)
            // Only SET_DETAILS_PAYOUT opens the summary, and only when withdrawal data exists.
            // Every other case closes.
            if (state.action == ChangeAction.SET_DETAILS_PAYOUT) {
                val data = draftStore.withdrawalData.value
                if (data != null) navigator.openSummary(data)
                else navigator.close()
            } else {
                navigator.close()
            }
        } else {
            val validSections = sections.filter { allFieldsValid(it) }
            publishSections(validSections)
            // The currency is read again for the new section, so a later ValueSelectedAction
            // compares against the right value.
            updateState2 { it.copy(index = nextIndex, currency = findCurrency(state, nextIndex)) }
        }
    }

    // Loads options for each dependent field, keyed by the parent key and its chosen value. The
    // current state is read again at each step, so edits made while a load runs are kept.
    suspend fun fetchDependentFields(ref: FieldRef, field: SelectField, value: String) {
        for (dependent in field.dependentFields) {
            val dependentRef = FieldRef(ref.groupId, ref.index, dependent.key)
            val result = fieldLookupUseCase.repository.loadOptions(dependent.key, mapOf(ref.key to value))
            if (result is Success) {
                val options = result.data.map { SelectOption(it.id, it.title) }
                // The dependent field is cached only the first time, so applyFieldValue can
                // restore its original form later.
                val cached = findFieldByKey(dependentRef.key)
                if (cached != null) {
                    val key = cached.key
                    draftStore.fieldCache.update { cache ->
                        if (!cache.containsKey(key)) cache + (key to cached) else cache
                    }
                }
                // No options came back, so the dependent field is restored from the cache or its
                // options are removed.
                if (options.isEmpty()) {
                    applyFieldValue(dependentRef)
                } else {
                    val sections = when (cached) {
                        is TextField -> {
                            // A text field becomes a select field. With exactly one option, that
                            // option is preselected and the field is not editable. With two or
                            // more, the value is empty and the user must choose.
                            val selectedValue = if (options.size == 1) options.first().id else ""
                            val selectField = SelectField(
                                key = cached.key,
                                type = cached.type,
                                value = selectedValue,
                                format = cached.format,
                                isValid = cached.validation.isValid,
                                label = cached.label,
                                options = options,
                                selectedOptions = emptyList(),
                                errorText = null,
                                isEditable = options.size != 1
                            )
                            updateFields(stateFlow.value) { item ->
                                if (item.key == dependentRef.key) selectField else item
                            }
                        }
                        is SelectField -> updateFields(stateFlow.value) { item ->
                            if (item is SelectField && item.key == dependentRef.key) item.copy(options = options) else item
                        }
                        else -> stateFlow.value.sections
                    }
                    updateState2 { it.copy(sections = sections) }
                }
            }
            // A failed load falls back in the same way as an empty option list.
            if (result is Failure) {
                applyFieldValue(dependentRef)
            }
        }
    }

    // Puts back the cached original field for the key if there is one; otherwise strips the
    // options from the current field. The change applies in all sections.
    fun applyFieldValue(ref: FieldRef) {
        val cached = draftStore.fieldCache.value[ref.key]
        val sections = if (cached != null) {
            updateFields(stateFlow.value) { field -> if (field.key == ref.key) cached else field }
        } else {
            updateFields(stateFlow.value) { field -> if (field.key == ref.key) field.withoutOptions() else field }
        }
        updateState2 { it.copy(sections = sections) }
    }

    fun publishSections(sections: List<SectionState>) {
        // With no withdrawal data, nothing is published.
        var data = draftStore.withdrawalData.value ?: return
        val action = stateFlow.value.action
        val savedSections = ArrayList<SavedSection>(sections.size)
        for (section in sections) {
            val savedFields = ArrayList<SavedField>()
            for (group in section.groups) {
                // Only visible fields are saved. A checkbox is stored as "true" or "false", and
                // only radio and select fields carry options.
                val groupFields = visibleFields(group.fields)
                val mapped = ArrayList<SavedField>(groupFields.size)
                for (field in groupFields) {
                    val groupId = group.id
                    val groupIndex = group.index
                    val savedField = when (field) {
                        is CheckboxField -> SavedField(
                            groupId, groupIndex, field.key, field.checked.toString(), field.name, emptyList()
                        )
                        is TextField -> SavedField(
                            groupId, groupIndex, field.key, field.value, field.name, emptyList()
                        )
                        is RadioField -> SavedField(
                            groupId, groupIndex, field.key, field.value, field.name,
                            field.options.map { SavedOption(it.id, it.title) }
                        )
                        is SelectField -> SavedField(
                            groupId, groupIndex, field.key, field.value, field.name,
                            field.options.map { SavedOption(it.id, it.title) }
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                    mapped.add(savedField)
                }
                savedFields.addAll(mapped)
            }
            val accounts = section.accounts.map { account ->
                SavedBankAccount(
                    account.id,
                    account.number,
                    account.fields.map { SavedAccountField(it.key, it.value) },
                    account.isSaved
                )
            }
            // Each saved field is copied again with new option lists before going into the
            // section.
            val copiedFields = savedFields.map { field ->
                SavedField(
                    field.groupId,
                    field.index,
                    field.key,
                    field.value,
                    field.name,
                    field.options.map { SavedOption(it.id, it.title) }
                )
            }
            savedSections.add(SavedSection(section.id, section.selectedKey, accounts, copiedFields))
        }
        val details = SavedSections(savedSections)

        // The branch depends on the declaration position of ChangeAction, so reordering its
        // constants changes which branch runs.
        when (action.ordinal) {
            1, 3 -> {
                savedSections.map { it.id }.forEach { draftStore.confirmSection(it) }
                data = data.withUpdatedDetails(details)
            }
            0, 2 -> {
                sections.map { it.id }.forEach { id ->
                    val ids = draftStore.savedSectionIds.value.toMutableSet()
                    ids.add(id)
                    draftStore.savedSectionIds.value = ids
                }
                data = data.withAddedDetails(details)
            }
            // This position leaves the details in the data unchanged.
            4 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }

        // For refund actions, the details also go into the selected method together with the
        // selected payout ids. Without a selected method, the data is left as is.
        if (action == ChangeAction.SET_DETAILS_REFUND || action == ChangeAction.CHANGE_REFUND) {
            val method = data.selectedMethod
            val selectedIds = draftStore.selectedPayoutIds.value.toList()
            val updated = if (method != null) {
                data.copy(selectedMethod = method.withPayoutDetails(details, selectedIds))
            } else {
                null
            }
            if (updated != null) {
                data = updated
            }
        }

        // The current section is read from the state, not from the sections passed in. The wire
        // account is attached only when an account is selected.
        val currentSection = currentSection()
        if (currentSection?.id == "wireTransfer") {
            val wireAccount = stateFlow.value.selectedAccount
            if (wireAccount != null) {
                draftStore.setWithdrawalData(data.withWireAccount(currentSection.id, wireAccount))
            } else {
                draftStore.setWithdrawalData(data)
            }
        } else {
            draftStore.setWithdrawalData(data)
        }
    }

    // Writes directly instead of through updateState2, which would clear the flag at once. The
    // flag stays set until the next updateState2 call.
    fun showError() {
        stateFlow.update { it.copy(isError = true) }
    }

    // Every regular state change also clears the error flag.
    fun updateState2(transform: (WithdrawalDetailsState) -> WithdrawalDetailsState) {
        // The transform runs inside update, so it sees the latest state rather than a snapshot.
        stateFlow.update { transform(it).copy(isError = false) }
    }

    // Builds the screen from the current section only. With no current section, it returns an
    // empty view with a disabled button.
    override fun reduce(state: WithdrawalDetailsState): WithdrawalDetailsViewState {
        val helper = paymentDetailsHelper
        val sections = state.sections
        val section = sections.getOrNull(state.index)
        var sectionStr = ""
        if (section == null) {
            return WithdrawalDetailsViewState(0, "", emptyList(), ButtonState(false, ""), null, null)
        }
        val groups = section.groups
        val sectionKey = section.id
        val index = state.index
        val size = sections.size
        if (!helper.hideCounter(size)) {
            // The counter is 1-based; index 1 of 3 shows "2/3". The helper can hide it.
            sectionStr = "${index + 1}/$size"
        }
        val itemFactory = helper.itemFactory
        val countryCode = state.countryCode
        val listItems = buildList<DetailsItem> {
            var title = section.title
            // With the showIds setting, the title gets the section id appended in parentheses.
            if (itemFactory.settings.showIds) {
                title = "$title ($sectionKey)"
            }
            add(HeaderItem(title, section.options.map { InfoRow(it.title, it.value) }))
            val groupItems = ArrayList<DetailsItem>()
            for (group in groups) {
                val groupId = group.id
                val groupIndex = group.index
                // The limit row is shown only when the section has more than one group.
                val showLimit = groups.size > 1
                val groupList = buildList<DetailsItem> {
                    val fields = visibleFields(group.fields)
                    val singleItem = { field: Field ->
                        itemFactory.createItem(field, groupId, groupIndex, countryCode)
                    }
                    val pairedItem = { first: Field, second: Field ->
                        itemFactory.createPairedItem(first, second, groupId, groupIndex)
                    }
                    // Two neighbouring fields share one row when the factory can pair them.
                    val fieldItems: List<DetailsItem> = if (fields.isEmpty()) {
                        emptyList()
                    } else {
                        buildList {
                            var position = 0
                            // Walks the fields left to right and tries to pair each one with the
                            // next. For fields A, B, C where only B and C pair, the result is A,
                            // then BC. If A and B pair, the result is AB, then C.
                            while (position < fields.size) {
                                val current = fields[position]
                                val start = position
                                position = start + 1
                                val next = fields.getOrNull(position)
                                val paired = if (next != null) pairedItem(current, next) else null
                                if (paired != null) {
                                    add(paired)
                                    position = start + 2
                                } else {
                                    add(singleItem(current))
                                }
                            }
                        }
                    }
                    // The first item of a group is preceded by a large spacer, plus the limit row
                    // when it applies. Each later item is preceded by a divider.
                    fieldItems.forEachIndexed { position, item ->
                        if (position == 0) {
                            add(LargeSpacerItem)
                            if (showLimit) {
                                add(LimitItem(group.amount, resolveString(WithdrawalStrings.limitLabel), group.currency))
                                add(SpacerItem)
                            }
                        } else {
                            add(DividerItem)
                        }
                        add(item)
                    }
                    val noticeFactory = itemFactory.noticeFactory
                    // Some providers get a notice block after the group's fields. One provider's
                    // notice text also depends on the country code, and unknown providers get
                    // none.
                    val notice = when (group.provider) {
                        "monetix_rub" -> noticeFactory.defaultNotice()
                        "inwizo_p2p" -> if (countryCode == "TR") {
                            noticeFactory.notice(
                                PaymentProviderStrings.inwizoTurkeyNoticeText,
                                PaymentProviderStrings.providerNoticeTitle
                            )
                        } else {
                            noticeFactory.notice(
                                PaymentProviderStrings.inwizoNoticeText,
                                PaymentProviderStrings.providerNoticeTitle
                            )
                        }
                        "suyool" -> noticeFactory.notice(
                            WithdrawalStrings.suyoolNoticeText,
                            WithdrawalStrings.suyoolNoticeTitle
                        )
                        "paycord" -> noticeFactory.defaultNotice()
                        "openPayd" -> noticeFactory.defaultNotice()
                        "chippay_p2p" -> noticeFactory.notice(
                            WithdrawalStrings.chippayNoticeText,
                            WithdrawalStrings.chippayNoticeTitle
                        )
                        "one" -> noticeFactory.notice(
                            WithdrawalStrings.oneNoticeText,
                            WithdrawalStrings.oneNoticeTitle
                        )
                        "luqapay" -> noticeFactory.notice(
                            PaymentProviderStrings.luqapayNoticeText,
                            PaymentProviderStrings.providerNoticeTitle
                        )
                        "limepay_bankTransfer" -> noticeFactory.notice(
                            PaymentProviderStrings.limepayNoticeText,
                            PaymentProviderStrings.limepayNoticeTitle
                        )
                        else -> null
                    }
                    val noticeItems = if (notice != null) listOf<DetailsItem>(LargeSpacerItem, notice, SpacerItem) else null
                    addAll(noticeItems ?: emptyList())
                }
                groupItems.addAll(groupList)
            }
            addAll(groupItems)
            val providers = groups.map { it.provider }
            // The footnote is added unless a group uses the provider tested here.
            if (!providers.contains("limepay_bankTransfer")) {
                addAll(listOf(SpacerItem, FootnoteItem(resolveString(WithdrawalStrings.detailsFootnote))))
            }
        }
        // The button is enabled under the same rule as allFieldsValid.
        val allValid = if (groups.isEmpty()) true else groups.all { group ->
            helper.isGroupComplete(group)
        }
        val ordinal = state.action.ordinal
        // Positions 2 and 3 of ChangeAction show the save label; all other positions show
        // continue.
        val nextBtn = if (ordinal != 2 && ordinal != 3) {
            resolveString(ButtonStrings.continueText)
        } else {
            resolveString(ButtonStrings.saveText)
        }
        val btn = ButtonState(allValid, nextBtn)
        // The popup exists only while a search is open and its field resolves to a select field in
        // the current section.
        val popup = state.search?.let { jump ->
            val query = jump.query
            val field = jump.field
            val sectionForField = findSelectField(section, field)
            val fieldKey = field.key

            if (sectionForField == null) return@let null
            val isCrypto = fieldKey == "cryptoCurrency"
            val options = sectionForField.options.map { entry ->
                val selectedValue = sectionForField.value
                // A title matches only when it is at most four digits, empty included. On
                // paymentAccount, such titles get a fixed prefix; for example "1234" is prefixed
                // and "12345" is not.
                val regex = Regex("^\\d{0,4}?")
                var value = entry.title
                val isShortNumber = regex.matches(value)
                val id = entry.id
                if (fieldKey == "paymentAccount" && isShortNumber) {
                    value = "\u2022\u2022\u2022 $value"
                }
                // An option is marked selected when its id equals the field's value.
                val isSelected = selectedValue == id
                // Icons are used only for the cryptoCurrency field and are built from the
                // lower-cased option id.
                val icon = if (!isCrypto) {
                    null
                } else {
                    "https://cdn.example/repo/direct-web/configs/payment-currency-icons/${id.lowercase()}.svg"
                }
                SearchOption(id, value, isSelected, icon)
            }
            val titleResource = titleForField(sectionForField.key)
            // A field-specific title is used if one exists; otherwise a generic title is formatted
            // with the field's label.
            val title = titleResource?.let { resolveString(it) }
                ?: resolveString(WithdrawalStrings.selectFieldTitle, sectionForField.label)
            // Case-insensitive substring filter; an empty query keeps every option.
            val visibleItems = options.filter { it.title.contains(query, ignoreCase = true) }
            // Adding an account is offered only for the paymentAccount field of the wireTransfer
            // section.
            val canAddAccount = sectionKey == "wireTransfer" && fieldKey == "paymentAccount"
            FieldSearchViewState(field, title, isCrypto, options, visibleItems, canAddAccount, query)
        }
        return WithdrawalDetailsViewState(
            index,
            sectionStr,
            listItems,
            btn,
            popup,
            if (!state.isError) null else resolveString(ErrorStrings.genericError)
        )
    }

    // Reads one state snapshot at the start. Some branches build the new state from that snapshot
    // rather than from the latest state.
    override suspend fun handleEvent(action: WithdrawalDetailsAction) {
        val state = stateFlow.value
        when (action) {
            InitAction -> loadDetailsFromServer()
            CloseSelectorAction -> updateState2 { it.copy(search = null) }
            BackAction -> {
                val sections = state.sections
                val index = state.index
                val section = sections.getOrNull(index)
                if (section != null) {
                    // The back action is tracked with the section id and its group providers
                    // before any navigation.
                    analytics.track(PaymentDetailsAnalyticsEvent(section.id, section.groups.mapNotNull { it.provider }))
                }
                val targetIndex = index - 1
                // Going back from the first section leaves the screen. For SET_DETAILS_PAYOUT,
                // sections already saved and still valid are confirmed first. For example, index 0
                // has target -1, so the screen closes.
                if (sections.getOrNull(targetIndex) == null) {
                    if (state.action == ChangeAction.SET_DETAILS_PAYOUT) {
                        val savedIds = draftStore.savedSectionIds.value
                        val saved = sections.filter { savedIds.contains(it.id) }
                        val valid = saved.filter { allFieldsValid(it) }
                        val toConfirm = if (valid.isNotEmpty()) valid else null
                        if (toConfirm != null) {
                            toConfirm.map { it.id }.forEach { draftStore.confirmSection(it) }
                        }
                    }
                    navigator.close()
                } else {
                    updateState2 { it.copy(index = targetIndex, currency = findCurrency(state, targetIndex)) }
                }
            }
            ContinueAction -> {
                val section = state.sections.getOrNull(stateFlow.value.index)
                // The wireTransfer section must save its account before it can advance.
                if (section != null && section.id == "wireTransfer") {
                    saveWireTransferDetails(state, section)
                } else {
                    advanceToNext(state)
                }
            }
            is ValueSelectedAction -> {
                val ref = action.field
                val fieldKey = ref.key
                val newValue = action.value
                val isCurrencyChanged = fieldKey == "currency"
                val field = findFieldByKey(fieldKey)
                val currentValue = field?.value
                val index = state.index
                val sections = state.sections
                // Analytics fire only when the currency field gets a value that differs from both
                // the field's current value and the state's currency.
                val allChanged = listOf(isCurrencyChanged, currentValue != newValue, state.currency != newValue).all { it }
                if (allChanged) {
                    val section = sections.getOrNull(index)
                    if (section != null) {
                        // An empty previous currency is reported as "None".
                        val previousCurrency = stateFlow.value.currency.takeIf { it.length > 0 } ?: "None"
                        val groupNames = section.groups.mapNotNull { it.provider }
                        analytics.track(PaymentDetailsAnalyticsEvent(section.id, previousCurrency, newValue, groupNames))
                    }
                }
                // Choosing a payment account goes through withSelectedAccount. Other fields update
                // only the current section and close the popup.
                if (fieldKey == "paymentAccount") {
                    updateState2 { it.withSelectedAccount(ref, newValue) }
                } else {
                    val updatedSections = ArrayList<SectionState>(sections.size)
                    sections.forEachIndexed { position, section ->
                        updatedSections.add(if (position == index) section.withFieldValue(ref, newValue) else section)
                    }
                    val newState = state.copy(sections = updatedSections, search = null)
                    updateState2 { newState }
                    // Looked up again after the update. The dependent loads run in their own
                    // coroutine, so this handler does not wait for them.
                    val selectField = findFieldByKey(fieldKey) as? SelectField
                    if (selectField != null && selectField.dependentFields.isNotEmpty()) {
                        viewModelScope.launch { fetchDependentFields(ref, selectField, newValue) }
                    }
                }
            }
            is ClearFieldAction -> {
                val ref = action.field
                // Clears every field with this key, in every section.
                val newState = state.copy(sections = updateFields(state) { field ->
                    if (field.key == ref.key) field.cleared() else field
                })
                updateState2 { newState }
            }
            is FieldIndexChangedAction -> {
                val ref = action.field
                val selectedIndex = action.index
                // Applies the selected index to every field with this key, in every section.
                val newState = state.copy(sections = updateFields(state) { field ->
                    if (field.key == ref.key) field.withSelectedIndex(selectedIndex) else field
                })
                updateState2 { newState }
            }
            is OpenSelectorAction -> {
                val ref = action.field
                val currentSection = state.sections.getOrNull(state.index)
                val field = if (currentSection != null) findSelectField(currentSection, ref) else null
                // The popup opens only for a select field in the current section, and starts with
                // an empty query.
                if (field != null) {
                    updateState2 { it.copy(search = FieldSearch(ref, "")) }
                }
            }
            is TextChangedAction -> {
                val ref = action.field
                val fieldKey = ref.key
                val value = action.value
                val section = currentSection()
                // True when a field with the key is empty or holds a different value. Retyping the
                // same non-empty value does nothing, and with no current section the check is
                // false.
                val hasChanged = section?.groups?.any { group ->
                    group.fields.any { it.key == fieldKey && (it.value.isNullOrEmpty() || it.value != value) }
                }

                if (hasChanged.orFalse()) {
                    val updatedSections = updateFields(state) { field ->
                        if (field.key == fieldKey) field.withValue(value) else field
                    }
                    val currentSection = currentSection()
                    val methodStr = currentSection?.id ?: ""
                    val configs = detailsRepository.configs
                    val paymentMethodConfig = configs.firstOrNull { it.methodId == methodStr }
                    // The config for the current method lists, per field key, the fields that
                    // withResetDependents resets when this field changes.
                    val dependentKeys = if (paymentMethodConfig != null) {
                        paymentMethodConfig.dependencies[fieldKey] ?: emptyList()
                    } else {
                        emptyList()
                    }
                    updateState2 { it.withResetDependents(updatedSections, currentSection, ref, dependentKeys) }

                    if (currentSection != null) {
                        val sectionId = currentSection.id
                        val sectionConfig = configs.firstOrNull { it.methodId == sectionId }
                        // Autofill is requested only for keys in the method's autofillKeys. The
                        // request goes through the debounce in init.
                        val needsAutofill = if (sectionConfig != null) fieldKey in sectionConfig.autofillKeys else false
                        if (needsAutofill) {
                            val request = FieldRequest(fieldKey, value, ref.index)
                            pendingRequest.value = request
                        }
                    }
                }
            }
            is SelectorQueryChangedAction -> {
                val query = action.query
                val jump = state.search
                // The query changes only while a popup is open, and the same field is kept.
                if (jump != null) {
                    updateState2 { it.copy(search = FieldSearch(jump.field, query)) }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Returns null when the index points past the sections.
    fun currentSection(): SectionState? {
        return stateFlow.value.sections.getOrNull(stateFlow.value.index)
    }

    // Searches only the current section and returns the first field with the key across its
    // groups.
    fun findFieldByKey(key: String): Field? {
        val section = stateFlow.value.sections.getOrNull(stateFlow.value.index)
        if (section != null) {
            for (group in section.groups) {
                for (field in group.fields) {
                    if (field.key == key) return field
                }
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun findCurrency(state: WithdrawalDetailsState, index: Int): String {
            val currencyField = state.sections.getOrNull(index)
                ?.groups
                ?.flatMap { it.fields }
                ?.firstOrNull { it.key == "currency" }
            return (currencyField as? SelectField)?.value ?: ""
        }
    }
}
