/*
 * Holds the state for a wire transfer details screen and lets the user share those details as
 * text. Creating the view model dispatches InitIntent, which fetches the account summary and
 * writes the wallet number into State. reduce turns State into the displayed rows, and it returns
 * none until that wallet number arrives. ShareIntent builds plain text from the same state and
 * opens a system share chooser through the router.
 */
package com.pelmemex.feature.deposit.legacy.wiretransfer.impl.presentation.viewmodel

import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import unnamed.AccountSummaryUseCase
import unnamed.AnalyticsTracker
import unnamed.BankDetails
import unnamed.BankFields
import unnamed.BankProNavigation
import unnamed.DetailFields
import unnamed.DetailItem
import unnamed.DetailsKeys
import unnamed.ExitIntent
import unnamed.FieldKeyParser
import unnamed.InitIntent
import unnamed.ShareEvent
import unnamed.ShareIntent
import unnamed.State
import unnamed.StringResolver
import unnamed.Success
import app.viewmodel2.ViewModelScope
import unnamed.ViewState
import unnamed.WireTransferIntent

/**
 * bankDetails only seeds the initial State; the wallet number comes from the repository later.
 */
internal class WireTransferViewModel(
    val repository: AccountSummaryUseCase,
    val eventTracker: AnalyticsTracker,
    val formatter: StringResolver,
    val navigation: BankProNavigation,
    bankDetails: BankDetails,
    viewModelScope: ViewModelScope
) : FxViewModel<ViewState, State, WireTransferIntent>(
    viewModelScope = viewModelScope,
    initialState = { State(bankDetails) }
) {

    init {
        // Dispatching from init starts loading as soon as the view model exists, and handleEvent
        // routes it to loadBankDetails.
        dispatch(InitIntent)
    }

    override fun reduce(state: State): ViewState {
        // Even though bank details are already in state, the screen shows no rows until
        // loadBankDetails stores a wallet number.
        val walletNumber = state.walletNumber ?: return ViewState(emptyList())

        // Supported keys are matched against the bank details case-insensitively
        val items = DetailsKeys.all.mapNotNull { key ->
            val field = FieldKeyParser.parse(key) ?: return@mapNotNull null
            // find takes the first key in iteration order that matches ignoring case. Keys with no
            // parsed field or no matching detail are dropped, and row order follows
            // DetailsKeys.all.
            val value = state.bankDetails.details.entries.find { it.key.equals(key, true) }?.value
                ?: return@mapNotNull null
            // The wallet number and currency rows always come last. Currency is uppercased, so
            // "usd" shows as "USD".
            DetailItem(field, key, value)
        } + DetailItem(BankFields.walletNumberLabel, "walletNumber", formatter.resolve(BankFields.walletNumberFormat, walletNumber)
        ) + DetailItem(DetailFields.currencyLabel, "currency", state.bankDetails.currency.uppercase())

        return ViewState(items)
    }

    override suspend fun handleEvent(event: WireTransferIntent) = when (event) {
        ExitIntent -> navigation.router.exit()
        InitIntent -> loadBankDetails()
        ShareIntent -> share()
    }

    suspend fun loadBankDetails() {
        val result = repository.execute()
        // On any non-Success result the state stays unchanged and the list stays empty.
        if (result is Success) {
            val summary = result.value
            stateFlow.update { it.copy(walletNumber = summary.walletNumber) }
        }
    }

    private fun share() {
        eventTracker.track(ShareEvent)
        val currentState = stateFlow.value

        val content = buildString {
            // This walks every entry of details in the map's own order rather than
            // DetailsKeys.all. It skips keys that don't parse or whose label doesn't resolve, and
            // it adds no currency line.
            currentState.bankDetails.details.forEach { (key, value) ->
                val field = FieldKeyParser.parse(key) ?: return@forEach
                val label = formatter.resolve(field) ?: return@forEach
                append("$label: $value\n")
            }
            // The wallet line is appended only once a wallet number has been loaded.
            currentState.walletNumber?.let {
                append("${formatter.resolve(BankFields.walletNumberLabel)}: ")
                append("${formatter.resolve(BankFields.walletNumberFormat, it)}\n")
            }
        }

        // String resource id of the share chooser title
        val titleRes: Int? = 2131957095
        val subject: String? = null
        navigation.router.navigateTo(
            ActivityScreen("Share") { context ->
                val sendIntent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, content)
                // subject is null here, so let adds no subject extra.
                subject?.let { sendIntent.putExtra(Intent.EXTRA_SUBJECT, it) }
                // The title string is resolved with the context handed to the screen lambda, when
                // navigation runs.
                Intent.createChooser(sendIntent, titleRes?.let { context.getString(it) })
            }
        )
    }
}
