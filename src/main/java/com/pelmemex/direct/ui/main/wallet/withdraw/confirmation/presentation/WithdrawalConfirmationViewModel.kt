package com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation

import accountmappers.toCardSelectableDropdownItem
import accountmappers.toCardSelectableIqDropdownItem
import accountmappers.toDomainField
import accountmappers.toPaymentAccountUi
import accountmappers.toReferenceSelectableDropdownItem
import analytics.events2.AnalyticsProvider
import analytics.events2.paramsOf
import analytics.sendEvent
import analytics.events.WithdrawalFailed
import analytics.events.WithdrawalRequested
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import booleans.isFalseOrNull
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.withChain
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.direct.data.PaymentAccount
import com.pelmemex.direct.data.Provider
import com.pelmemex.direct.data.RefundDetails
import com.pelmemex.direct.data.RefundsProvider
import com.pelmemex.direct.data.WithdrawalVariants
import com.pelmemex.direct.temp_base.data.model.Failure
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.dropdown.CardDropdownItem
import app.ui.dropdown.SimpleDropdownItem
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pagsmile.pagsmileMapper
import pagsmileparent.parentPagsmileMapper
import app.profile.checks.PoaRelationsUseCase
import app.profile.checks.TransactionHistoryFilteredUseCase
import app.resources2.ResourceIds
import utils.appContext
import utils.equalsIgnoresCase
import app.util3.orZero
import app.withdrawal.options.WithdrawalOptionData
import app.withdrawal.state.AccountState
import app.withdrawal.state.WithdrawalModelState
import app.withdrawal.state.WithdrawalOne
import app.withdrawal.state.WithdrawalViewState
import withdrawalstate.findSelectedProvider
import app.client.RefundsDistributionUseCase
import app.client.RequestWithdrawalUseCase
import app.client.WithdrawalAccountsUseCase

@HiltViewModel
class WithdrawalConfirmationViewModel @Inject constructor(
	private val getTransactionHistoryUseCase: TransactionHistoryFilteredUseCase,
	private val withdrawalAccountsUseCase: WithdrawalAccountsUseCase,
	private val requestWithdrawalUseCase: RequestWithdrawalUseCase,
	private val refundsDistributionUseCase: RefundsDistributionUseCase,
	private val getPoaRelationsUseCase: PoaRelationsUseCase,
	private val resourceProvider: ResourceProvider,
	savedStateHandle: SavedStateHandle,
) : SingleComponent<WithdrawalModelState, WithdrawalViewState, WithdrawalConfirmation.Action>(
	savedStateHandle = savedStateHandle,
	initialModel = { initialModel(savedStateHandle) },
	initialView = { initialView(savedStateHandle) },
) {
	// The accounts label is enabled only when saved state holds a selected provider.
	private val mutableAccountState = MutableStateFlow(
		AccountState(
			accounts = persistentListOf(),
			selectedAccount = null,
			isAccountsLabelEnabled = savedStateHandle.findSelectedProvider() != null,
			loading = false
		)
	)
	val accountState: StateFlow<AccountState> = mutableAccountState.asStateFlow()
	val accountStateLiveData: LiveData<AccountState> = accountState.asLiveData()


	init {
		updateWithdrawalOptions()
		viewModelScope.launch {
			// Loading is shown only if at least one provider needs details. Those requests run
			// concurrently, and awaitAll returns only after all have finished.
			setLoading(
				getCurrentModel().withdrawalVariants.refundsDistribution.providers.any {
					it.isRequestDetailsRequired
				}
			)
			getCurrentModel().withdrawalVariants.refundsDistribution.providers.filter {
				it.isRequestDetailsRequired
			}
				.map {
					async {
						// A missing distributed amount is requested as 0.0.
						refundProvider(it, it.distributedAmount?.toDouble() ?: 0.0)
					}
				}.awaitAll()
			setLoading(false)
			refreshSubmitEnabled()
		}
		// Payout accounts load in parallel with the refund detail requests above; both paths
		// rebuild the withdrawal options when they finish.
		loadSelectedPayout()
	}


	override suspend fun reduce(
		action: WithdrawalConfirmation.Action,
		model: WithdrawalModelState,
		view: WithdrawalViewState,
	) {
		when (action) {
			is WithdrawalConfirmation.Action.UpdateInputState -> updateProviderInputState(
				action.provider,
				action.isValid
			)
			is WithdrawalConfirmation.Action.ChooseAccount -> selectAccount(action.accountIndex)
			WithdrawalConfirmation.Action.EnableInputsState -> refreshSubmitEnabled()
			// Disable only clears submitEnabled. Enable recomputes it from the input states rather
			// than forcing true.
			WithdrawalConfirmation.Action.DisableInputsState -> resetViewFlags()
			is WithdrawalConfirmation.Action.ChangeAccountNumber -> setView {
				applyAccountNumber(action)
			}
			is WithdrawalConfirmation.Action.ProceedClick -> submitWithdrawal(
				getCurrentModel().withdrawalVariants,
				action.fieldValues,
				getCurrentModel().chosenPayout
			)
			is WithdrawalConfirmation.Action.CopyFieldClicked -> event {
				fieldChangedEvent(action)
			}
		}
	}

	private fun updateProviderInputState(provider: String, isValid: Boolean) {
		// The map is mutated in place and no new model is set. Only the following
		// refreshSubmitEnabled makes the change visible.
		getCurrentModel().providerInputsState[provider] = isValid
		refreshSubmitEnabled()
	}

	private fun updateWithdrawalOptions() {
		val providers = mutableListOf<Provider>()
		getCurrentModel().withdrawalVariants.refundsDistribution.providers.let {
			providers.addAll(it)
		}
		// The payout provider joins the options only when it is available.
		val payout = getCurrentModel().payoutProvider?.let { if (it.available) it else null }
		payout?.let(providers::add)

		val map = HashMap<String, RefundDetails>()
		getCurrentView().refundDetails.forEach { refundDetails ->
			map[refundDetails.provider] = refundDetails
		}
		// Tracks which provider names already produced an option. It is seeded with the chosen or
		// first account provider, so that provider is always passed false. Otherwise the first
		// option for a name gets true and later ones false. With seed A and providers A, B, A, the
		// flags are false, true, false.
		val added = HashMap<String, Boolean>()
		(mutableAccountState.value.chosenAccountProvider ?: mutableAccountState.value.firstAccountProvider)?.let {
			added[it] = true
		}
		// Providers with a zero or missing amount produce no option.
		val list = providers.filter {
			it.amount().orZero() > BigDecimal.ZERO
		}
			.map { provider ->
				val providerName = provider.provider()
				WithdrawalOptionData.toWithdrawalOptionData(
					provider,
					appContext,
					map[providerName],
					added[providerName].isFalseOrNull(),
				).also {
					added[providerName] = true
				}
			}

		setView {
			withdrawalOptions(list)
		}
	}

	private fun WithdrawalViewState.withdrawalOptions(
		list: List<WithdrawalOptionData>,
	) = copy(withdrawalOptions = list.toImmutableList())

	private fun resetViewFlags() {
		setView {
			resetViewFlagsState()
		}
	}

	private fun WithdrawalViewState.resetViewFlagsState() = copy(
		submitEnabled = false,
	)

	private fun refreshSubmitEnabled() {
		setView {
			computeSubmitEnabled()
		}
	}

	private fun WithdrawalViewState.computeSubmitEnabled(): WithdrawalViewState {
		val inputsState = getCurrentModel().providerInputsState
		// Entries keyed by an empty provider name are ignored. An empty map gives true, so submit
		// is enabled when no provider has reported input state.
		val hasAllRequiredInputs = inputsState.all { (provider, isValid) ->
			provider.isEmpty() || isValid
		}
		return copy(submitEnabled = hasAllRequiredInputs)
	}

	private fun WithdrawalViewState.applyAccountNumber(
		action: WithdrawalConfirmation.Action.ChangeAccountNumber,
	): WithdrawalViewState {
		val accountNumber = action.accountNumber
		return copy(
			withdrawalOne = withdrawalOne?.copy(
				accountNumber = accountNumber,
				hasAccountNumber = accountNumber.isNotBlank(),
			)
		)
	}

	private fun selectAccount(accountIndex: Int) {
		val account = getCurrentModel().accounts.getOrNull(accountIndex)
		account?.let {
			setModel {
				withSelectedAccount(it)
			}
			mutableAccountState.update { state ->
				state.copy(selectedAccount = it.toPaymentAccountUi())
			}
			updateSelectedAccount(it)
		}
	}

	private fun WithdrawalModelState.withSelectedAccount(account: PaymentAccount): WithdrawalModelState =
		copy(chosenAccount = account)

	// Selection is by id. Accounts reaching here already have a non-null id, so a null selection
	// marks none as selected.
	private fun PaymentAccount.toDropdownItem(selectedAccount: PaymentAccount?): SelectableDropdownItem {
		val isIqProvider = isIqProvider()
		if (isIqProvider) {
			return toCardSelectableIqDropdownItem(id == selectedAccount?.id)
		} else {
			return toCardSelectableDropdownItem(id == selectedAccount?.id)
		}
	}

	private fun fieldChangedEvent(action: WithdrawalConfirmation.Action.CopyFieldClicked): Component.Event {
		return WithdrawalConfirmation.Event.CopyField(
			"${action.fieldUi.name}:${action.fieldUi.defaultValue}}"
		)
	}

	private suspend fun refundProvider(provider: RefundsProvider, requestedAmount: Double) {
		refundsDistributionUseCase.invoke(provider.provider, requestedAmount).suspendEither(
			::handleFailure,
			{ result ->
				val (list, currency) = result
				setView {
					withRefundDetails(list)
				}
				setModel {
					withProvider(currency)
				}

				// Options are rebuilt after every refund response because they read the
				// refundDetails just added.
				updateWithdrawalOptions()
				reportPagsmileMapping(provider.provider, list)
			}
		)
	}

	private fun reportPagsmileMapping(provider: String, paymentAccounts: List<PaymentAccount>) {
		// Only "pagsmile_pix", matched case-insensitively, emits selectable items. Both lists are
		// built from the same flattened fields.
		if (provider.equalsIgnoresCase("pagsmile_pix")) {
			val listFields = paymentAccounts.flatMap { account ->
				account.fieldData.map { fieldData ->
					fieldData.toDomainField()
				}
			}

			event(
				event = WithdrawalConfirmation.Event.SetSelectableItems(
					customerIdItems = listFields.parentPagsmileMapper(resourceProvider),
					addressItems = listFields.pagsmileMapper(resourceProvider)
				)
			)
		}
	}


	private fun WithdrawalViewState.withRefundDetails(list: List<PaymentAccount>): WithdrawalViewState {
		return copy(
			refundDetails = (refundDetails + list.map {
				RefundDetails(
					provider = it.provider ?: "",
					fieldData = it.fieldData,
					currency = it.currency,
					userId = it.id
				)
			}).toImmutableList()
		)
	}

	private fun WithdrawalModelState.withProvider(currency: String): WithdrawalModelState = copy(currency = currency)

	private fun handleFailure(failure: Failure) {
		(event(WithdrawalConfirmation.Event.ShowFailure(failure)))
		// A failure also clears loading, so a failed refund request does not leave a spinner.
		setLoading(false)
	}

	private fun submitWithdrawal(
		withdrawalVariants: WithdrawalVariants,
		fieldValues: Map<String, String>,
		chosenPayout: Int?
	) {
		val accountNumber: String? = getCurrentView().withdrawalOne?.accountNumber
		// The account number is added only for the "one" provider and only when it is non-empty.
		// Map plus keeps the right-hand value, so it overrides any "accountNumber" already in
		// fieldValues.
		val fields = if (getCurrentView().payoutProvider.equalsIgnoresCase("one")
			&& !accountNumber.isNullOrEmpty()
		) {
			fieldValues + mapOf("accountNumber" to accountNumber)
		} else {
			fieldValues
		}

		// Each refund field takes its value from the merged fields by key. Keys with no entry are
		// sent as an empty string.
		val refundDetails = getCurrentView().refundDetails.map {
			it.copy(fieldData = it.fieldData.map { field ->
				field.copy(value = fields[field.key] ?: "")
			})
		}

		// The chosen account is sent only for providers other than "one". For "one" the account
		// number travels in fields instead.
		val chosenPPAccount =
			if (!getCurrentView().payoutProvider.equalsIgnoresCase("one")) {
				getCurrentModel().chosenAccount
			} else {
				null
			}


		// Loading is set before launch and cleared on both outcomes, since handleFailure also
		// clears it.
		setLoading(true)
		viewModelScope.launch {
			requestWithdrawalUseCase.invoke(
				RequestWithdrawalUseCase.Params(
					withdrawalVariants = withdrawalVariants,
					selectedProvider = chosenPayout,
					chosenAccount = chosenPPAccount,
					currency = getCurrentModel().currency,
					fields = fields,
					refundDetails = refundDetails,
				)
			).also {
				it.either({
					handleFailure(it)
					trackWithdrawalError(withdrawalVariants)

				}, { result ->
					setLoading(false)
					event(
						WithdrawalConfirmation.Event.Proceed(
							result = result
						)
					)
					// With no payout provider, an empty name is reported.
					val payoutProvider = getCurrentModel().payoutProvider?.provider ?: ""

					val refundVariantsWithFunds =
						withdrawalVariants.refundsDistribution.providers.filter { it.hasDistributedAmount() }
							.map { it.provider }
					trackWithdrawalSuccess(
						refundVariantsWithFunds,
						payoutProvider,
						withdrawalVariants
					)
				})
			}
		}
	}


	private fun trackWithdrawalError(withdrawalVariants: WithdrawalVariants) {


		val payoutProvider = getCurrentModel().payoutProvider
		val payoutProviderName = payoutProvider?.provider ?: ""

		val refundVariantsWithFunds =
			withdrawalVariants.refundsDistribution.providers
				.filter { it.hasDistributedAmount() }
				.map { it.provider }

		val maxAmounts = withdrawalVariants.refundsDistribution.providers
			.map {
				it.maxAmount
			}

		// These are the min amounts of the first two providers. A missing provider or amount
		// counts as zero.
		val minAmount1 = (withdrawalVariants.refundsDistribution.providers.firstOrNull()?.minAmount).orZero()
		val minAmount2 = (withdrawalVariants.refundsDistribution.providers.getOrNull(1)?.minAmount).orZero()
		val sortedMaxAmounts = maxAmounts.sortedByDescending { it }

		sendEvent(
			WithdrawalFailed(),
			paramsOf(
				"payment method" to refundVariantsWithFunds.plus(payoutProviderName),
				"currency" to (getCurrentModel().currency ?: ""),
				"amount" to withdrawalVariants.requestedAmount.toString(),
				"error" to listOf(minAmount1, minAmount2, sortedMaxAmounts, withdrawalVariants.requestedAmount.orZero()),
			),
			listOf(AnalyticsProvider.AMPLITUDE)
		)
	}

	private fun trackWithdrawalSuccess(
		refundVariantsWithFunds: List<String>,
		payoutProvider: String,
		withdrawalVariants: WithdrawalVariants,
	) {
		sendEvent(
			WithdrawalRequested(),
			paramsOf(
				"payment method" to refundVariantsWithFunds.plus(payoutProvider),
				"currency" to (getCurrentModel().currency ?: ""),
				"amount" to withdrawalVariants.requestedAmount.toString()
			),
			listOf(AnalyticsProvider.AMPLITUDE)
		)
	}

	private fun setLoading(isLoading: Boolean) {
		setView { withLoading(isLoading) }
		mutableAccountState.update {
			it.copy(
				loading = isLoading,
			)
		}
	}

	private fun WithdrawalViewState.withLoading(isLoading: Boolean): WithdrawalViewState = copy(loading = isLoading)

	private fun updateAccounts(
		updatedAccounts: List<PaymentAccount>,
		selectedAccount: PaymentAccount?,
	) {
		setView {
			withUpdatedAccounts(updatedAccounts, selectedAccount)
		}
	}


	private fun WithdrawalViewState.withUpdatedAccounts(
		list: List<PaymentAccount>,
		account: PaymentAccount?,
	): WithdrawalViewState {
		val initial = mutableAccountState.value
		val filteredAccounts = list.filter {
			it.id != null
		}.filter {
			it.reference != null
		}.let {
			// A lone "new account" entry is not shown as a choice
			if (it.size == 1 && it.first().id == "new_account_pp_one_id") emptyList() else it
		}
		val accountList = filteredAccounts.map {
			if (payoutProvider.equalsIgnoresCase("one")) {
				it.toReferenceSelectableDropdownItem(it.id == account?.id)
			} else {
				it.toDropdownItem(account)
			}
		}.toImmutableList()


		// The accounts label appears only for IQ providers that have accounts left after
		// filtering, and only when both saved-state flags are set.
		val mustShowAccount =
			isIqProvider() && filteredAccounts.isNotEmpty() && initial.isAccountsLabelEnabled && initial.hasPayoutProvider

		return copy(
			selectableDropdownItems = accountList,
			accountsLabelEnabled = mustShowAccount,
			withdrawalOne = if (payoutProvider == "one") WithdrawalOne(
				accountNumber = account?.reference,
				hasAccountNumber = true,
				dropdownItems = filteredAccounts.map {
					it.toReferenceSelectableDropdownItem(it.id == account?.id)
				}.toImmutableList()
			) else null
		)
	}

	private fun updateSelectedAccount(account: PaymentAccount) {
		val newDropdownItems = getCurrentView().withdrawalOne?.dropdownItems?.map {
			it.copy(
				isSelected = it.id == account.id
			)
		} ?: emptyList()
		val dropdownItems = newDropdownItems.toImmutableList()
		val selectedAccount = dropdownItems.firstOrNull { it.isSelected }
		val withdrawalOne = getCurrentView().withdrawalOne
		setView {
			withSelectedAccountState(withdrawalOne, account, selectedAccount, dropdownItems)
		}
	}


	private fun WithdrawalViewState.withSelectedAccountState(
		currentWithdrawalOne: WithdrawalOne?,
		account: PaymentAccount,
		selectedItem: SimpleDropdownItem?,
		list: ImmutableList<SimpleDropdownItem>,
	): WithdrawalViewState {
		// Selection is re-marked by account id on card and simple items. Other item types pass
		// through unchanged.
		val selectableDropdownItems = selectableDropdownItems.map { viewState ->
			when (viewState) {
				is CardDropdownItem -> viewState.copy(isSelected = viewState.id == account.id)
				is SimpleDropdownItem -> viewState.copy(isSelected = viewState.id == account.id)
				else -> viewState
			}
		}
		return copy(
			selectableDropdownItems = selectableDropdownItems.toImmutableList(),
			withdrawalOne = currentWithdrawalOne?.let { withdrawalOne ->
				val item = selectedItem.takeIf { account.id != "new_account_pp_one_id" }
				withdrawalOne.copy(
					accountNumber = item?.text,
					hasAccountNumber = true,
					dropdownItems = list,
				)
			}
		)
	}

	private fun loadSelectedPayout() {
		// Nothing loads without a payout provider or without a chosen payout index. In those cases
		// loading is never set.
		if (getCurrentModel().payoutProvider == null) return
		getCurrentModel().chosenPayout?.let { chosenPayout ->
			setLoading(true)
			val payoutProvider = getCurrentModel().payoutProvider
			// The "poa" path takes relations whose clientId equals the history uuid and appends
			// them after existing accounts. The first account becomes the chosen one.
			if (payoutProvider?.provider == "poa") {
				viewModelScope.launch {
					val outcome = getTransactionHistoryUseCase.invoke(true)
						.withChain { history ->
							when (val relationsOutcome = getPoaRelationsUseCase.invoke()) {
								is Outcome.Success -> Outcome.Success(history to relationsOutcome.data)
								is Outcome.Error -> relationsOutcome
							}
						}
					if (outcome is Outcome.Success) {
						val (history, relations) = outcome.data
						setLoading(false)
						val existingList = getCurrentModel().accounts
						val accounts =
							(existingList + relations
								.filter { relation -> relation.clientId == history.uuid }
								.map { relation -> PaymentAccount.from(relation) }
								)

						val account = accounts.firstOrNull()
						setModel {
							copy(
								chosenAccount = account,
								accounts = accounts
							)
						}

						val uiAccounts =
							accounts.map { account -> account.toPaymentAccountUi() }

						mutableAccountState.update {
							it.copy(
								accounts = uiAccounts.toImmutableList(),
								selectedAccount = uiAccounts.firstOrNull(),
							)
						}

						updateAccounts(
							accounts,
							account
						)
						updateWithdrawalOptions()
					}
				}
			} else {
				viewModelScope.launch {
					withdrawalAccountsUseCase.invoke(getCurrentModel().withdrawalVariants, chosenPayout)
						.either({ handleFailure(it) }, { result ->
							val (list, currency) = result
							setLoading(false)
							val existingList = getCurrentModel().accounts
							val combinedList = existingList + list
							val accounts: List<PaymentAccount> =
								if (getCurrentView().payoutProvider.equalsIgnoresCase("one")
									&& combinedList.isNotEmpty()
								) {
									// For "one", accountNumber fields are stripped from every
									// account, and a synthetic "new account" entry is appended.
									// Its fields are the union of all remaining fields. It goes
									// last and combinedList is non-empty here, so firstOrNull
									// below always picks a real account.
									combinedList.map { account ->
										account.copy(
											fieldData = account.fieldData.filter {
												!it.key.equalsIgnoresCase("accountNumber")
											}
										)
									} + PaymentAccount(
										"new_account_pp_one_id",
										resourceProvider.getString(ResourceIds.newAccountName),
										"one",
										null,
										null,
										null,
										combinedList.flatMap { account ->
											account.fieldData.filter {
												!it.key.equalsIgnoresCase(
													"accountNumber"
												)
											}
										}
									)
								} else {
									combinedList
								}
							val account = accounts.firstOrNull()
							setModel {
								copy(
									currency = currency,
									chosenAccount = account,
									accounts = accounts
								)
							}

							val uiAccounts =
								accounts.map { account -> account.toPaymentAccountUi() }
							mutableAccountState.update {
								it.copy(
									accounts = uiAccounts.toImmutableList(),
									selectedAccount = uiAccounts.firstOrNull(),
								)
							}

							updateAccounts(
								accounts,
								account
							)
							updateWithdrawalOptions()
							val provider = getCurrentModel().payoutProvider?.provider
							if (provider != null) {
								reportPagsmileMapping(provider, combinedList)
							}
						})
				}
			}
		}
	}

	// Matching is exact and case-sensitive and reads the current view state.
	fun isIqProvider(): Boolean {
		val payoutProvider = viewState.value.payoutProvider
		return payoutProvider == "paymentsiq" || payoutProvider == "neomooniq"
	}

	companion object {
		private fun initialModel(
			savedStateHandle: SavedStateHandle,
		): WithdrawalModelState {
			// A missing key throws NullPointerException. A key present with a null value throws
			// ClassCastException.
			if (!savedStateHandle.contains("withdrawal variants")) throw NullPointerException()
			val withdrawalVariants = savedStateHandle.get<WithdrawalVariants>("withdrawal variants")
				?: throw ClassCastException()
			return WithdrawalModelState(
				currency = null,
				providerInputsState = HashMap(),
				withdrawalVariants = withdrawalVariants,
				chosenPayout = savedStateHandle.get<Int>("withdrawal option"),
				chosenAccount = null,
				accounts = emptyList(),
			)
		}

		private fun initialView(
			savedStateHandle: SavedStateHandle,
		): WithdrawalViewState {
			// This uses the same checks as initialModel, so model and view fail alike on missing
			// arguments.
			if (!savedStateHandle.contains("withdrawal variants")) throw NullPointerException()
			val withdrawalVariants = savedStateHandle.get<WithdrawalVariants>("withdrawal variants")
				?: throw ClassCastException()
			val provider = savedStateHandle.findSelectedProvider()
			// Only "bitpace" and "orbital" count as having a payout provider.
			val isContainer =
				provider?.provider == "bitpace" || provider?.provider == "orbital"

			return WithdrawalViewState(
				loading = false,
				withdrawalOptions = persistentListOf(),
				selectableDropdownItems = persistentListOf(),
				payoutProvider = provider?.provider,
				hasPayoutProvider = isContainer,
				requestedAmount = withdrawalVariants.totalAmount(withdrawalVariants.requestedAmount),
				refundDetails = persistentListOf(),
				submitEnabled = false,
				accountsLabelEnabled = false,
			)
		}
	}
}
