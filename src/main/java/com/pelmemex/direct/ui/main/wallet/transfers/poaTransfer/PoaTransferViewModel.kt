/*
 * Drives a POA transfer screen. It loads the current wallet and the POA relations into one set of
 * accounts, lets the user pick a source and a target, previews the receiving amount, and submits
 * the transfer. source() must run first, because it fills the lists that the choosers read. Each
 * change of choice or amount calls updateReceivingAmount, which either copies the amount or
 * fetches a currency rate in a cancellable job. Transfer success arrives as a one-shot event. A
 * failure goes to the base class handler and also sends an analytics event.
 */
package com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer

import analytics.events2.sendEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.client.CreatePoaTransfer
import app.client.CurrencyRateUseCase
import app.client.ProfileErrorMapper
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.withChain
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.temp_base.data.model.TransferAccount
import event.Event2 as Event
import dagger.hilt.android.lifecycle.HiltViewModel
import app.auth5.FailureLogoutHandler
import analytics.events.TransferFailed
import analytics.events.TransferSuccess
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.screen.ScreenKeyResolver
import app.profile.checks.CurrentWalletUseCase
import app.profile.checks.PoaRelationsUseCase
import app.profile.checks.TransactionHistoryFilteredUseCase

@HiltViewModel
class PoaTransferViewModel @Inject constructor(
    private val getTransactionHistoryUseCase: TransactionHistoryFilteredUseCase,
    private val getCurrencyRateUseCase: CurrencyRateUseCase,
    private val createPoaTransferUseCase: CreatePoaTransfer,
    private val getCurrentWalletFlowUseCase: CurrentWalletUseCase,
    private val getPoaRelationsUseCase: PoaRelationsUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * Last parsed amount. It is null when the text was not a number, and then no receiving amount
     * is computed.
     */
    private var amount: Double? = null

    /**
     * The rate request still running, if any. It is cancelled before each new computation.
     */
    private var rateJob: Job? = null

    /**
     * Copy of the loaded accounts. sourceChosen publishes it again into targetAccounts, so the
     * target list is full after each source pick.
     */
    private val selectedAccounts = mutableSetOf<TransferAccount>()

    /**
     * Stays null until a load succeeds. source() uses that null as its load-once guard.
     */
    private val sourceAccounts = MutableLiveData<Set<TransferAccount>>()

    /**
     * Returns the LiveData at once and fills it later. Because a failed load leaves the value
     * null, a later call tries again.
     */
    fun source(): LiveData<Set<TransferAccount>> {
        if (sourceAccounts.value == null) {
            mLoading.value = true
            viewModelScope.launch {
                // The relations result is paired with the history as one Success. An Error from
                // the relations call is passed on unchanged, and no accounts are published.
                getTransactionHistoryUseCase(true).withChain { history ->
                    val single = getPoaRelationsUseCase().let {
                        when (it) {
                            is Outcome.Success -> Outcome.Success(history to it.data)
                            is Outcome.Error -> it
                        }
                    }
                    if (single is Outcome.Success) {
                        // history.uuid is the id compared with each relation's attorneyId below.
                        val (history, poaRelations) = single.data
                        mLoading.value = false
                        // Reads the wallet value once, so a later wallet change does not rebuild
                        // these accounts.
                        val wallet = getCurrentWalletFlowUseCase().value
                        // Only relations where the current user is the attorney become POA accounts
                        val poaAccounts = poaRelations
                            .asSequence()
                            .filter { relation -> relation.attorneyId == history.uuid }
                            .map { relation ->
                                TransferAccount(
                                    id = relation.id,
                                    number = relation.clientEmail,
                                    currency = relation.relationObjectCurrency,
                                    balance = null,
                                    freeMargin = relation.freeMargin,
                                    platform = "poa",
                                )
                            }
                            .toSet()

                        // setOfNotNull drops the wallet entry when there is no wallet. A wallet
                        // and two matching relations give three accounts, and equal accounts
                        // collapse into one.
                        val accounts = setOfNotNull(
                            wallet?.let {
                                TransferAccount(
                                    id = it.uuid,
                                    number = it.reference,
                                    currency = it.currency,
                                    balance = it.balance,
                                )
                            }
                        ) + poaAccounts

                        // Source and target lists start from the same set, so every account can be
                        // picked on either side.
                        selectedAccounts.clear()
                        selectedAccounts.addAll(accounts)
                        sourceAccounts.value = accounts
                        targetAccounts.value = accounts
                    }
                    single
                }
                // Turns loading off whether the chain ended in success or in error.
                mLoading.value = false
            }
        }
        return sourceAccounts
    }

    private val targetAccounts = MutableLiveData<Set<TransferAccount>>()

    fun getTargetAccounts(): LiveData<Set<TransferAccount>> = targetAccounts

    private val chosenSource = MutableLiveData<TransferAccount?>()

    fun getChosenSource(): LiveData<TransferAccount?> = chosenSource
    private val chosenTarget = MutableLiveData<TransferAccount?>()

    fun getChosenTarget(): LiveData<TransferAccount?> = chosenTarget

    /**
     * A new source clears the target only when both are on the same side. A POA source drops a
     * chosen POA target but keeps a wallet target.
     */
    fun sourceChosen(result: TransferAccount) {
        chosenSource.value = result
        // Clear the target when it is on the same side (wallet or POA) as the new source
        when {
            chosenTarget.value != null && chosenTarget.value!!.isWallet == result.isWallet -> {
                chosenTarget.value = null
            }
            chosenTarget.value != null && !chosenTarget.value!!.isWallet == !result.isWallet -> {
                chosenTarget.value = null
            }
        }
        // Resets the target list to every loaded account before the amount is recomputed.
        targetAccounts.value = selectedAccounts.toSet()
        updateReceivingAmount()
    }

    /**
     * Does nothing when accounts are not loaded or no number matches. For "ab" with numbers "xab1"
     * and "AB", the exact match "AB" wins.
     */
    fun sourceChosen(source: String) {
        val value = sourceAccounts.value ?: return
        // Prefer an exact number match, otherwise the first account whose number contains the text
        (value.firstOrNull { it.number.equals(source, true) }
            ?: value.firstOrNull {
                // Accounts with a null number never match by containment.
                it.number?.contains(source, true) == true
            })?.let {
            chosenSource.value = it
            when {
                chosenTarget.value != null && chosenTarget.value!!.isWallet == it.isWallet -> {
                    chosenTarget.value = null
                }
                chosenTarget.value != null && !chosenTarget.value!!.isWallet == !it.isWallet -> {
                    chosenTarget.value = null
                }
            }
            targetAccounts.value = selectedAccounts.toSet()
            updateReceivingAmount()
        }
    }

    /**
     * Mirrors sourceChosen, clearing a source on the same side. Unlike sourceChosen, it leaves the
     * target list as it is.
     */
    fun targetChosen(result: TransferAccount) {
        chosenTarget.value = result
        when {
            chosenSource.value != null && chosenSource.value!!.isWallet == result.isWallet -> {
                chosenSource.value = null
            }
            chosenSource.value != null && !chosenSource.value!!.isWallet == !result.isWallet -> {
                chosenSource.value = null
            }
        }
        updateReceivingAmount()
    }

    /**
     * Searches targetAccounts, not sourceAccounts, and uses the same exact-then-contains order.
     */
    fun targetChosen(target: String) {
        val value = targetAccounts.value ?: return
        (value.firstOrNull { it.number.equals(target, true) }
            ?: value.firstOrNull {
                it.number?.contains(target, true) == true
            })?.let {
            chosenTarget.value = it
            when {
                chosenSource.value != null && chosenSource.value!!.isWallet == it.isWallet -> {
                    chosenSource.value = null
                }
                chosenSource.value != null && !chosenSource.value!!.isWallet == !it.isWallet -> {
                    chosenSource.value = null
                }
            }
            updateReceivingAmount()
        }
    }

    /**
     * The first value is the amount in the target currency. The second is the extra value returned
     * with the rate, or null when no rate was needed.
     */
    val receivingAmount = MutableLiveData<Pair<Double, String?>>()

    fun amountChosen(amount: String) {
        // Text such as "1,5" or "" parses to null, which stops the receiving amount from being
        // updated.
        this.amount = amount.toDoubleOrNull()
        updateReceivingAmount()
    }

    /**
     * Recomputes only when amount, source and target are all set. Otherwise the last published
     * value stays.
     */
    private fun updateReceivingAmount() {
        val amount = this.amount
        val source = chosenSource.value
        val target = chosenTarget.value
        // A rate request for an earlier choice is dropped, so its late answer shows no old amount.
        if (rateJob?.isActive == true) mLoading.value = false
        rateJob?.cancel()
        if (amount != null && source != null && target != null) {
            // Equal currencies need no rate call: 100 from USD to USD publishes (100.0, null).
            if (source.currency == target.currency) {
                receivingAmount.value = amount to null
            } else {
                // When the currencies differ and one of them is null, nothing is fetched and the
                // old value stays.
                if (source.currency != null && target.currency != null) {
                    mLoading.value = true
                    rateJob = viewModelScope.launch {
                        getCurrencyRateUseCase(
                            CurrencyRateUseCase.CurrencyPair(source.currency, target.currency)
                        ).either(
                            { mLoading.value = false },
                            { data ->
                                mLoading.value = false
                                // The value is amount times rate, so 100 at rate 0.9 gives 90.0.
                                // Null data leaves the previous value shown.
                                data?.let { (rate, ticket) ->
                                    receivingAmount.value = (amount * rate) to ticket
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    fun getReceivingAmount(): LiveData<Pair<Double, String?>> = receivingAmount

    private val transferResult = MutableLiveData<Event<Boolean>>()

    fun getTransfer(): LiveData<Event<Boolean>> = transferResult

    /**
     * Uses the amount passed in, not the stored one. It returns without showing loading when
     * either side is unset.
     */
    fun transfer(amount: Double) {
        val source = chosenSource.value ?: return
        val target = chosenTarget.value ?: return

        mLoading.value = true
        viewModelScope.launch {
            createPoaTransferUseCase(CreatePoaTransfer.PoaTransferParams(source, target, amount)).suspendEither(
                ::handleTransferFailure,
                {
                    sendEvent(TransferSuccess())
                    mLoading.value = false
                    // The Boolean result is wrapped in an Event so observers act on it once.
                    transferResult.value = Event(it)
                }
            )
        }
    }

    /**
     * The base class handles the failure before the failed-transfer analytics event is sent.
     */
    private suspend fun handleTransferFailure(failure: Failure) {
        handleFailure(failure)
        sendEvent(TransferFailed())
    }
}
