/*
 * Runs a withdrawal confirmation screen. The model and view states come from the saved state
 * handle and change only through setModel and setView. A second flow, mutableAccountState, mirrors
 * the account list and the loading flag for observers. On creation the class builds the withdrawal
 * options, fetches refund details in parallel for the refund providers that need them, and loads
 * the accounts of the chosen payout provider. The isPayoutLoading flag keeps these two loads from
 * clearing each other's spinner. The form API (state, onAction, onConfirm) is derived from the
 * same states and feeds back through reduce. A submit merges the form values into the refund
 * details, sends the request, and reports the result to analytics.
 */
package com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation

import android.content.Context
import app.payment.mapper.toCardSelectableDropdownItem
import app.payment.mapper.toCardSelectableIqDropdownItem
import app.payment.mapper.toPaymentAccountUi
import app.payment.mapper.toReferenceSelectableDropdownItem
import analytics.events2.AnalyticsProvider
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import analytics.events.WithdrawalFailed
import analytics.events.WithdrawalRequested
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.util.isFalseOrNull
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
import com.pelmemex.feature.payment_providers.data.model.fieldListToDomain
import com.pelmemex.direct.temp_base.data.model.Failure
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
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
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.MutableLiveData
import com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.WithdrawalConfirmationAction
import unnamed.CloseAction
import unnamed.ConfirmAction
import unnamed.FieldError
import unnamed.PaymentMethodsState
import unnamed.PaymentMethodsUiState
import unnamed.ResultEvent
import unnamed.WithdrawalFormState
import unnamed.WithdrawalMethod
import app.payment.mapping.pagsmileMapper
import welrario.FieldMapper
import app.profile.checks.PoaRelationsUseCase
import app.profile.checks.TransactionHistoryFilteredUseCase
import app.resources2.ResourceIds
import util.equalsIgnoresCase
import app.util3.orZero
import app.withdrawal.options.WithdrawalOptionData
import app.withdrawal.state.AccountState
import app.withdrawal.state.ModelState as WithdrawalModelState
import app.withdrawal.state.WithdrawalOne
import app.withdrawal.state.ViewState as WithdrawalViewState
import app.withdrawal.state.WithdrawalSavedStateKt
import app.client.RefundsDistributionUseCase
import app.client.RequestWithdrawalUseCase
import app.client.WithdrawalAccountsUseCase

/**
 * Construction needs a WithdrawalVariants under "withdrawal variants" in the saved state, because
 * both initial builders throw without it; "withdrawal option" is optional and, when absent, turns
 * off payout account loading.
 */
@HiltViewModel
internal class WithdrawalConfirmationViewModel @Inject constructor(
	private val getTransactionHistoryUseCase: TransactionHistoryFilteredUseCase,
	private val withdrawalAccountsUseCase: WithdrawalAccountsUseCase,
	private val requestWithdrawalUseCase: RequestWithdrawalUseCase,
	private val refundsDistributionUseCase: RefundsDistributionUseCase,
	private val getPoaRelationsUseCase: PoaRelationsUseCase,
	private val resourceProvider: ResourceProvider,
	@ApplicationContext private val appContext: Context,
	savedStateHandle: SavedStateHandle,
) : SingleComponent<WithdrawalModelState, WithdrawalViewState, WithdrawalConfirmation.Action>(
	savedStateHandle = savedStateHandle,
	initialModel = { initialModel(savedStateHandle) },
	initialView = { initialView(savedStateHandle) },
) {
	// hasPayoutProvider is fixed once, from the saved state, and later gates the cards dropdown;
	// the accounts stay empty until loadSelectedPayout succeeds.
	private val mutableAccountState = MutableStateFlow(
		AccountState(
			accounts = persistentListOf(),
			chosenAccount = null,
			hasPayoutProvider = WithdrawalSavedStateKt.findSelectedProvider(savedStateHandle) != null,
			isLoading = false
		)
	)
	val accountState: StateFlow<AccountState> = mutableAccountState.asStateFlow()
	// The same account state as a LiveData, for observers that do not collect flows.
	val accountStateLiveData: LiveData<AccountState> = accountState.asLiveData()
	// True while loadSelectedPayout's request is in flight; init reads it so the refund fetch does
	// not switch loading off while payout accounts are still coming.
	private var isPayoutLoading = false


	// Options are first built from data already in the state, so the list shows before any fetch;
	// refund and payout loads then rebuild it as their results arrive.
	init {
		updateWithdrawalOptions()
		viewModelScope.launch {
			// Loading starts only when at least one refund provider needs details; with none, this
			// sets false and the awaitAll below finishes at once.
			setLoading(
				currentModel.withdrawalVariants.refundsDistribution.providers.any {
					it.isRequestDetailsRequired
				}
			)
			currentModel.withdrawalVariants.refundsDistribution.providers.filter {
				it.isRequestDetailsRequired
			}
				.map {
					// Each provider is fetched concurrently in viewModelScope; a failed outcome is
					// turned into a ShowFailure event inside refundProvider, so awaitAll still
					// waits for the others.
					async {
						// A provider without a distributed amount is asked for details on 0.0.
						refundProvider(it, it.distributedAmount?.toDouble() ?: 0.0)
					}
				}.awaitAll()
			// If the payout accounts are still loading, their handler switches loading off
			// instead, so the spinner stays up until both loads end.
			if (!isPayoutLoading) setLoading(false)
			refreshSubmitEnabled()
		}
		loadSelectedPayout()
	}


	// Routes each action to a private handler; the modelState and viewState parameters go unused,
	// and the handlers read currentModel and currentView instead.
	override suspend fun reduce(
		action: WithdrawalConfirmation.Action,
		modelState: WithdrawalModelState,
		viewState: WithdrawalViewState,
	) {
		when (action) {
			is WithdrawalConfirmation.Action.UpdateInputState -> updateProviderInputState(
				action.provider,
				action.isValid
			)
			is WithdrawalConfirmation.Action.ChoseAccount -> selectAccount(action.accountIndex)
			// Enable recomputes the submit flag from the input validity map, while Disable forces
			// it to false whatever the inputs hold.
			WithdrawalConfirmation.Action.EnableInputsState -> refreshSubmitEnabled()
			WithdrawalConfirmation.Action.DisableInputsState -> resetViewFlags()
			is WithdrawalConfirmation.Action.ChangeWithdrawalOneAccountNumber -> setView {
				applyAccountNumber(action)
			}
			is WithdrawalConfirmation.Action.ProceedClick -> submitWithdrawal(
				currentModel.withdrawalVariants,
				action.fieldValues,
				currentModel.chosenPayout
			)
			is WithdrawalConfirmation.Action.CopyFieldClicked -> event(fieldChangedEvent(action))
		}
	}

	// The map is keyed by provider name, so a second report for the same provider replaces its
	// earlier validity.
	private fun updateProviderInputState(provider: String, isValid: Boolean) {
		// The map is replaced in the model; the following refreshSubmitEnabled makes the change
		// visible.
		setModel { copy(providerInputsState = providerInputsState + (provider to isValid)) }
		refreshSubmitEnabled()
	}

	// Builds one option per refund provider, plus the payout provider if it is available, and
	// drops those whose amount is zero or null. The fourth argument is true only for the first
	// option of each provider name not already taken by the account provider. For example, with
	// providers [A, A, B] and B as the chosen account's provider, the first A gets true, and the
	// second A and B get false.
	private fun updateWithdrawalOptions() {
		val providers = mutableListOf<Provider>()
		currentModel.withdrawalVariants.refundsDistribution.providers.let {
			providers.addAll(it)
		}
		val payout = currentModel.payoutProvider?.let { if (it.available) it else null }
		payout?.let(providers::add)

		// Refund details are indexed by provider name; for a repeated provider the later entry
		// overwrites the earlier one.
		val map = HashMap<String, RefundDetails>()
		currentView.refundDetails.forEach { refundDetails ->
			map[refundDetails.provider] = refundDetails
		}
		val added = HashMap<String, Boolean>()
		(mutableAccountState.value.chosenAccountProvider ?: mutableAccountState.value.firstAccountProvider)?.let {
			added[it] = true
		}
		val list = providers.filter {
			// orZero makes a missing amount zero, so such providers are filtered out together with
			// zero amounts.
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
		proceedState = false,
	)

	private fun refreshSubmitEnabled() {
		setView {
			computeSubmitEnabled()
		}
	}

	// Reads the validity map from the current model, not from the receiver. An empty map enables
	// submit, and so does an entry with an empty provider key; for example {"a" to true, "" to
	// false} gives true, and {"a" to false} gives false.
	private fun WithdrawalViewState.computeSubmitEnabled(): WithdrawalViewState {
		val inputsState = currentModel.providerInputsState
		val hasAllRequiredInputs = inputsState.all { (provider, isValid) ->
			provider.isEmpty() || isValid
		}
		return copy(proceedState = hasAllRequiredInputs)
	}

	// Changes nothing when there is no withdrawalOne section; a blank number marks the field
	// invalid.
	private fun WithdrawalViewState.applyAccountNumber(
		action: WithdrawalConfirmation.Action.ChangeWithdrawalOneAccountNumber,
	): WithdrawalViewState {
		val accountNumber = action.accountNumber
		return copy(
			withdrawalOne = withdrawalOne?.copy(
				accountNumber = accountNumber,
				isAccountNumberValid = accountNumber.isNotBlank(),
			)
		)
	}

	// An index outside the model's account list is ignored. Otherwise the model, the account flow
	// and the dropdown selection flags are updated in that order.
	private fun selectAccount(accountIndex: Int) {
		val account = currentModel.accounts.getOrNull(accountIndex)
		account?.let {
			setModel {
				withSelectedAccount(it)
			}
			mutableAccountState.update { state ->
				state.copy(chosenAccount = it.toPaymentAccountUi())
			}
			updateSelectedAccount(it)
		}
	}

	private fun WithdrawalModelState.withSelectedAccount(account: PaymentAccount): WithdrawalModelState =
		copy(chosenAccount = account)

	// The selection is by id equality. Accounts reach here from withUpdatedAccounts only with
	// non-null ids, so a null selectedAccount selects nothing.
	private fun PaymentAccount.toDropdownItem(selectedAccount: PaymentAccount?): SelectableDropdownItem {
		val isIqProvider = isIqProvider()
		if (isIqProvider) {
			return toCardSelectableIqDropdownItem(id == selectedAccount?.id)
		} else {
			return toCardSelectableDropdownItem(id == selectedAccount?.id)
		}
	}

	// The copy payload joins the field's name and default value with a colon, so name "pix" with
	// value "123" gives "pix:123".
	private fun fieldChangedEvent(action: WithdrawalConfirmation.Action.CopyFieldClicked): Component.Event {
		return WithdrawalConfirmation.Event.CopyField(
			"${action.fieldUi.name}:${action.fieldUi.defaultValue}"
		)
	}

	// On success the provider's accounts are appended to the refund details and its currency
	// becomes the model currency, so when several providers answer, the last one to finish sets
	// it. The options are rebuilt to pick up the new details.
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

				updateWithdrawalOptions()
				reportPagsmileMapping(provider.provider, list)
			}
		)
	}

	private fun reportPagsmileMapping(provider: String, paymentAccounts: List<PaymentAccount>) {
		// Only this provider name, matched without regard to case, emits the field dropdowns; the
		// fields of all given accounts are flattened into one list.
		if (provider.equalsIgnoresCase("pagsmile_pix")) {
			val listFields = paymentAccounts.flatMap { account ->
				account.fieldData.fieldListToDomain()
			}

			event(
				event = WithdrawalConfirmation.Event.SetPagsmileFields(
					parentSelectableItems = FieldMapper.parentPagsmileMapper(listFields, resourceProvider),
					childSelectableItems = pagsmileMapper(listFields, resourceProvider)
				)
			)
		}
	}


	// Appends and never replaces, so a repeated fetch for the same provider adds duplicate
	// entries; an account with a null provider is stored under "".
	private fun WithdrawalViewState.withRefundDetails(list: List<PaymentAccount>): WithdrawalViewState {
		return copy(
			refundDetails = (refundDetails + list.map {
				RefundDetails(
					provider = it.provider ?: "",
					fieldData = it.fieldData,
					currency = it.currency,
					paymentAccountId = it.id
				)
			}).toImmutableList()
		)
	}

	private fun WithdrawalModelState.withProvider(currency: String): WithdrawalModelState = copy(currency = currency)

	// Clears loading for both the view and the account flow, but leaves isPayoutLoading alone;
	// callers on the payout path reset that flag themselves.
	private fun handleFailure(failure: Failure) {
		(event(WithdrawalConfirmation.Event.ShowFailure(failure)))
		setLoading(false)
	}

	// For the "one" payout with a typed account number, that number is added as "accountNumber"
	// and, being the right operand of the map plus, overrides any value of that key. Each refund
	// field then takes the value under its key, or "" when none. The chosen account goes along
	// only for payouts other than "one".
	private fun submitWithdrawal(
		withdrawalVariants: WithdrawalVariants,
		fieldValues: Map<String, String>,
		chosenPayout: Int?
	) {
		val accountNumber: String? = currentView.withdrawalOne?.accountNumber
		val fields = if (currentView.payoutProvider.equalsIgnoresCase("one")
			&& !accountNumber.isNullOrEmpty()
		) {
			fieldValues + mapOf("accountNumber" to accountNumber)
		} else {
			fieldValues
		}

		val refundDetails = currentView.refundDetails.map {
			it.copy(fieldData = it.fieldData.map { field ->
				field.copy(defaultValue = fields[field.key] ?: "")
			})
		}

		val chosenPPAccount =
			if (!currentView.payoutProvider.equalsIgnoresCase("one")) {
				currentModel.chosenAccount
			} else {
				null
			}


		// Loading is set before the launch, so the spinner shows even before the request starts.
		setLoading(true)
		viewModelScope.launch {
			requestWithdrawalUseCase.invoke(
				RequestWithdrawalUseCase.RequestWithdrawalParams(
					withdrawalVariants,
					chosenPayout,
					chosenPPAccount,
					currentModel.currency,
					fields,
					refundDetails,
				)
			).also {
				// A failure shows the error, clears loading and logs the failure event; a success
				// clears loading, emits Proceed with the result and logs the request event.
				it.either({
					handleFailure(it)
					trackWithdrawalError(withdrawalVariants)

				}, { result ->
					setLoading(false)
					event(
						WithdrawalConfirmation.Event.Proceed(
							withdrawalResult = result
						)
					)
					// A missing payout provider is reported as "", so the payment method list
					// always ends with one payout entry.
					val payoutProvider = currentModel.payoutProvider?.provider ?: ""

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


	// Sends the failure event with the refund providers that received funds plus the payout name.
	// The error value is a list of the first two providers' minimum amounts (zero when a provider
	// is absent), all maximum amounts sorted high to low, and the requested amount. For example,
	// providers with minimums 5 and 10, maximums 100 and 300, and a request of 50 give [5, 10,
	// [300, 100], 50].
	private fun trackWithdrawalError(withdrawalVariants: WithdrawalVariants) {


		val payoutProvider = currentModel.payoutProvider
		val payoutProviderName = payoutProvider?.provider ?: ""

		val refundVariantsWithFunds =
			withdrawalVariants.refundsDistribution.providers
				.filter { it.hasDistributedAmount() }
				.map { it.provider }

		val maxAmounts = withdrawalVariants.refundsDistribution.providers
			.map {
				it.maxAmount
			}

		val minAmount1 = (withdrawalVariants.refundsDistribution.providers.firstOrNull()?.minAmount).orZero()
		val minAmount2 = (withdrawalVariants.refundsDistribution.providers.getOrNull(1)?.minAmount).orZero()
		val sortedMaxAmounts = maxAmounts.sortedByDescending { it }

		sendEvent(
			WithdrawalFailed(),
			paramsOf(
				"payment method" to refundVariantsWithFunds.plus(payoutProviderName),
				"currency" to (currentModel.currency ?: ""),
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
				"currency" to (currentModel.currency ?: ""),
				"amount" to withdrawalVariants.requestedAmount.toString()
			),
			listOf(AnalyticsProvider.AMPLITUDE)
		)
	}

	// Keeps the view's loading flag and the account flow's flag in step; each caller goes through
	// here.
	private fun setLoading(isLoading: Boolean) {
		setView { withLoading(isLoading) }
		mutableAccountState.update {
			it.copy(
				isLoading = isLoading,
			)
		}
	}

	private fun WithdrawalViewState.withLoading(isLoading: Boolean): WithdrawalViewState = copy(isLoading = isLoading)

	private fun updateAccounts(
		updatedAccounts: List<PaymentAccount>,
		selectedAccount: PaymentAccount?,
	) {
		setView {
			withUpdatedAccounts(updatedAccounts, selectedAccount)
		}
	}


	// Drops accounts without an id or a reference, then hides a lone new-account entry. The "one"
	// payout gets reference items and other payouts get card items, with the style check ignoring
	// case; withdrawalOne, however, is built only on an exact "one". The cards dropdown shows only
	// for the two IQ provider names, with at least one account left, the accounts label enabled
	// and a payout provider present.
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


		val mustShowAccount =
			isIqProvider() && filteredAccounts.isNotEmpty() && initial.isAccountsLabelEnabled && initial.hasPayoutProvider

		return copy(
			selectableDropdownItems = accountList,
			showCardsDropdown = mustShowAccount,
			withdrawalOne = if (payoutProvider == "one") WithdrawalOne(
				accountNumber = account?.reference,
				isAccountNumberValid = true,
				dropdownItems = filteredAccounts.map {
					it.toReferenceSelectableDropdownItem(it.id == account?.id)
				}.toImmutableList()
			) else null
		)
	}

	// Re-flags the withdrawalOne dropdown by account id; without a withdrawalOne section the list
	// is empty and no item is selected.
	private fun updateSelectedAccount(account: PaymentAccount) {
		val newDropdownItems = currentView.withdrawalOne?.dropdownItems?.map {
			it.copy(
				isSelected = it.id == account.id
			)
		} ?: emptyList()
		val dropdownItems = newDropdownItems.toImmutableList()
		val selectedAccount = dropdownItems.firstOrNull { it.isSelected }
		val withdrawalOne = currentView.withdrawalOne
		setView {
			withSelectedAccountState(withdrawalOne, account, selectedAccount, dropdownItems)
		}
	}


	// Only card and simple items get their selection flag changed in the main dropdown, and other
	// item types pass through unchanged. Picking the new-account entry clears the account number
	// so the user types one; any other pick copies the selected item's text.
	private fun WithdrawalViewState.withSelectedAccountState(
		currentWithdrawalOne: WithdrawalOne?,
		account: PaymentAccount,
		selectedItem: SimpleDropdownItem?,
		list: ImmutableList<SimpleDropdownItem>,
	): WithdrawalViewState {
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
					isAccountNumberValid = true,
					dropdownItems = list,
				)
			}
		)
	}

	// Does nothing unless both a payout provider and a chosen payout option exist. Accounts are
	// appended to those already in the model, which is why onResult empties the list before
	// calling this again. The first account becomes the chosen one.
	private fun loadSelectedPayout() {
		if (currentModel.payoutProvider == null) return
		currentModel.chosenPayout?.let { chosenPayout ->
			isPayoutLoading = true
			setLoading(true)
			val payoutProvider = currentModel.payoutProvider
			if (payoutProvider?.provider == "poa") {
				viewModelScope.launch {
					// The "poa" path runs the history request and then the relations request, and
					// keeps only the relations whose clientId equals the history's uuid. Any error
					// on this path just clears loading, with no failure event.
					val outcome = getTransactionHistoryUseCase.invoke(true)
						.withChain { history ->
							when (val relationsOutcome = getPoaRelationsUseCase.invoke()) {
								is Outcome.Success -> Outcome.Success(history to relationsOutcome.data)
								is Outcome.Error -> relationsOutcome
							}
						}
					if (outcome is Outcome.Success) {
						val (history, relations) = outcome.data
						isPayoutLoading = false
						setLoading(false)
						val existingList = currentModel.accounts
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
								chosenAccount = uiAccounts.firstOrNull(),
							)
						}

						updateAccounts(
							accounts,
							account
						)
						updateWithdrawalOptions()
					} else {
						isPayoutLoading = false
						setLoading(false)
					}
				}
			} else {
				viewModelScope.launch {
					// The failure branch clears isPayoutLoading before handleFailure, so a later
					// refund fetch in init may still switch loading off.
					withdrawalAccountsUseCase.invoke(currentModel.withdrawalVariants, chosenPayout)
						.either({ isPayoutLoading = false; handleFailure(it) }, { result ->
							val (list, currency) = result
							isPayoutLoading = false
							setLoading(false)
							val existingList = currentModel.accounts
							val combinedList = existingList + list
							// For the "one" payout, accountNumber fields are removed and a
							// synthetic new-account entry is added, holding every other field of
							// all the accounts. For example, two accounts with [accountNumber,
							// name] each keep [name], and the new entry gets [name, name].
							val accounts: List<PaymentAccount> =
								if (currentView.payoutProvider.equalsIgnoresCase("one")
									&& combinedList.isNotEmpty()
								) {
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
							// Both the model and the account flow choose the first account, so the
							// two stay aligned by position.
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
									chosenAccount = uiAccounts.firstOrNull(),
								)
							}

							updateAccounts(
								accounts,
								account
							)
							updateWithdrawalOptions()
							val provider = currentModel.payoutProvider?.provider
							if (provider != null) {
								// Pagsmile fields are reported from the unfiltered combined list,
								// so any accountNumber fields are still in it.
								reportPagsmileMapping(provider, combinedList)
							}
						})
				}
			}
		}
	}

	// Reads the live view state and matches the two provider names exactly, with case counting.
	fun isIqProvider(): Boolean {
		val payoutProvider = viewState.value.payoutProvider
		return payoutProvider == "paymentsiq" || payoutProvider == "neomooniq"
	}

	/**
	 * The newer confirmation's form: the chosen payout's key, the payout providers on offer, and the
	 * payout's saved accounts as the methods to pick from.
	 */
	val state: StateFlow<WithdrawalFormState> = combine(modelState, viewState) { model, view -> formState(model, view) }
		.stateIn(viewModelScope, SharingStarted.Eagerly, formState(currentModel, currentView))

	/** The saved accounts as the list shows them; while loading, an empty list is kept as it is. */
	val methodsUiState: StateFlow<PaymentMethodsUiState> = state
		.map { PaymentMethodsUiState(PaymentMethodsState(null, it.methods), it.methodKey, it.isLoading) }
		.stateIn(viewModelScope, SharingStarted.Eagerly, PaymentMethodsUiState(PaymentMethodsState(null, emptyList()), null, true))

	// Each changeMethod call sets the value again, so observers receive one Unit for every call;
	// the LiveData setter must run on the main thread.
	private val mutableCloseEvent = MutableLiveData<Unit>()
	val closeEvent: LiveData<Unit> = mutableCloseEvent

	// The method key is "" when no payout provider is set, and only available payout options are
	// listed. With no chosen account, the selected method is null and the field list is empty.
	private fun formState(model: WithdrawalModelState, view: WithdrawalViewState): WithdrawalFormState {
		val methods = model.accounts.map { it.toWithdrawalMethod() }
		return WithdrawalFormState(
			methodKey = view.payoutProvider ?: "",
			providers = model.withdrawalVariants.payoutOptions.providers.filter { it.available }
				.map { WithdrawalMethod(it.provider, it.provider, it.description) },
			methods = methods,
			selectedMethod = methods.firstOrNull { it.id == model.chosenAccount?.id },
			isLoading = view.isLoading,
			fields = model.chosenAccount?.fieldData.orEmpty(),
		)
	}

	// A field is in error when it is required and empty, or when its value misses its pattern.
	private fun PaymentAccount.toWithdrawalMethod() = WithdrawalMethod(
		id ?: "",
		provider ?: "",
		reference ?: id ?: "",
		fieldData.associate { field ->
			val value = field.defaultValue ?: ""
			// The pattern is compiled on every call and must match the whole value; pattern "\\d+"
			// with value "12a" gives an error, and an empty value skips the pattern check.
			val pattern = field.pattern
			field.key to when {
				field.required && value.isEmpty() -> FieldError(field.name ?: field.key)
				value.isNotEmpty() && !pattern.isNullOrEmpty() && !Regex(pattern).matches(value) -> FieldError(field.name ?: field.key)
				else -> null
			}
		},
	)

	/** Change mode: an account of the payout is already chosen. */
	fun isChangeMode(): Boolean = currentModel.chosenAccount != null

	/** Back to the choice of payout method. */
	fun changeMethod() {
		// Only signals the screen; the model keeps its chosen account.
		mutableCloseEvent.value = Unit
	}

	// UI actions other than these three are ignored.
	fun onAction(uiAction: WithdrawalConfirmationAction) {
		when (uiAction) {
			is ResultEvent -> onResult(uiAction)
			ConfirmAction -> action(WithdrawalConfirmation.Action.EnableInputsState)
			CloseAction -> action(WithdrawalConfirmation.Action.DisableInputsState)
			else -> Unit
		}
	}

	// A label picks the account of that label; an empty label (the details screen's result) loads the
	// payout's accounts again.
	private fun onResult(result: ResultEvent) {
		// Methods come from the model's accounts in the same order, so the found index addresses
		// the same account in selectAccount.
		val index = state.value.methods.indexOfFirst { unnamed.methodLabel(it) == result.label }
		if (index >= 0) {
			action(WithdrawalConfirmation.Action.ChoseAccount(index))
		} else if (result.label.isEmpty() && !result.isEmpty) {
			// Cleared first because loadSelectedPayout appends to the accounts already held.
			setModel { copy(accounts = emptyList(), chosenAccount = null) }
			loadSelectedPayout()
		}
	}

	/** Sends the withdrawal with the chosen account's details, each overridden by what the provider's form holds. */
	fun onConfirm(methodsUiState: PaymentMethodsUiState, form: WithdrawalFormState) {
		// A tap while loading is dropped. The chosen account's values form the base, and form
		// values with the same key replace them.
		if (form.isLoading) return
		val fieldValues = currentModel.chosenAccount?.fieldData
			?.associate { it.key to (it.defaultValue ?: "") } ?: emptyMap()
		action(WithdrawalConfirmation.Action.ProceedClick(fieldValues + form.fieldValues))
	}

	companion object {
		private fun initialModel(
			savedStateHandle: SavedStateHandle,
		): WithdrawalModelState {
			// A missing key throws NullPointerException, and a key holding null throws
			// ClassCastException, so the view model cannot be built without variants.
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
			if (!savedStateHandle.contains("withdrawal variants")) throw NullPointerException()
			val withdrawalVariants = savedStateHandle.get<WithdrawalVariants>("withdrawal variants")
				?: throw ClassCastException()
			val provider = WithdrawalSavedStateKt.findSelectedProvider(savedStateHandle)
			// The warning is shown only for these two provider names, matched exactly.
			val isContainer =
				provider?.provider == "bitpace" || provider?.provider == "orbital"

			return WithdrawalViewState(
				isLoading = false,
				withdrawalOptions = persistentListOf(),
				selectableDropdownItems = persistentListOf(),
				payoutProvider = provider?.provider,
				isWarningVisible = isContainer,
				totalAmount = withdrawalVariants.totalAmount(withdrawalVariants.requestedAmount),
				refundDetails = persistentListOf(),
				proceedState = false,
				showCardsDropdown = false,
			)
		}
	}
}
