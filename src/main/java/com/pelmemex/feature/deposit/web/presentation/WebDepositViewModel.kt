/*
 * Drives the web deposit screen. It fetches the deposit URL into the model and sorts each URL
 * given to handleUrl into result routing, sharing or reopening the page. It also toggles an error
 * dialog. State changes go through setModel and setView. handleUrl and emitOpenWebPage both read
 * currentModel.depositUrl, so they do nothing useful until the fetch has succeeded.
 */
package com.pelmemex.feature.deposit.web.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.deposit.web.domain.model.WebDepositRedirect
import dagger.hilt.android.lifecycle.HiltViewModel
import app.darktheme.IsSystemInDarkTheme
import depositresult.DepositResultStatus
import javax.inject.Inject
import kotlinx.coroutines.launch
import deposit.share.ShareMessageFormatter
import deposit.web.DepositUrlUseCase
import deposit.web.ShareParametersParser
import deposit.web.WebDepositRedirectResolver

@HiltViewModel
class WebDepositViewModel @Inject constructor(
    private val getDepositUrlUseCase: DepositUrlUseCase,
    private val handleDepositUrlUseCase: WebDepositRedirectResolver,
    private val getShareParametersFromUrlUseCase: ShareParametersParser,
    private val webDepositRouter: WebDepositRouter,
    private val resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<WebDeposit.ModelState, WebDeposit.ViewState, WebDeposit.Action>(
    savedStateHandle,
    ::createInitialModel,
    ::createInitialViewState,
) {

    /**
     * Each action maps to one effect, and the URL load starts its own coroutine, so reduce returns
     * before the fetch finishes.
     */
    override suspend fun reduce(
        action: WebDeposit.Action,
        model: WebDeposit.ModelState,
        view: WebDeposit.ViewState
    ) = when (action) {
        is WebDeposit.Action.GetWebDepositUrl -> loadDepositUrl(action.isSystemInDarkTheme)
        WebDeposit.Action.OkClick -> onOkClick()
        WebDeposit.Action.CloseErrorDialog -> setView(::dismissErrorDialog)
    }

    /**
     * The dialog is hidden first; the page event is then dropped if no URL has loaded yet.
     */
    private fun onOkClick() {
        setView(::hideErrorDialog)
        emitOpenWebPage()
    }

    private fun loadDepositUrl(systemInDarkTheme: IsSystemInDarkTheme) {
        viewModelScope.launch {
            // A non-success outcome leaves depositUrl unchanged and shows the error dialog, as the
            // page cannot open.
            when (val response = getDepositUrlUseCase.invoke(systemInDarkTheme.value)) {
                is Outcome.Success -> {
                    val depositUrl = response.data
                    // copy(depositUrl) sets the only field positionally, replacing any earlier
                    // URL.
                    setModel { copy(depositUrl) }
                }

                else -> {
                    setView(::showErrorDialog)
                }
            }
        }
    }

    /**
     * Returns true when the resolver matched a handled outcome. Null input, a not-yet-loaded
     * deposit URL, Error and unlisted redirects give false. Example: ApprovedDeposit opens the
     * result screen as Accepted, then re-emits the page URL.
     */
    fun handleUrl(currentUrl: String?): Boolean {
        if (currentUrl == null) return false
        val depositUrl = currentModel.depositUrl ?: return false

        when (handleDepositUrlUseCase.invoke(currentUrl, depositUrl)) {
            WebDepositRedirect.ProcessingDeposit -> {
                webDepositRouter.openDepositResult(DepositResultStatus.Pending)
                emitOpenWebPage()

                return true
            }

            WebDepositRedirect.ApprovedDeposit -> {
                webDepositRouter.openDepositResult(DepositResultStatus.Accepted)
                emitOpenWebPage()

                return true
            }

            // Three failure kinds share one declined screen, which takes no status.
            WebDepositRedirect.DeclinedDeposit,
            WebDepositRedirect.PaymentIqFailed,
            WebDepositRedirect.CardDepositFailed -> {
                webDepositRouter.openTransactionDeclined()
                emitOpenWebPage()

                return true
            }

            // The share parameters are parsed from currentUrl, not the deposit URL, and no page
            // event follows.
            WebDepositRedirect.ShareDetails -> {
                val shareParameters = getShareParametersFromUrlUseCase(currentUrl)
                val shareMessage = ShareMessageFormatter.toShareMessage(
                    shareParameters,
                    resourceProvider,
                )
                webDepositRouter.share(shareMessage)

                return true
            }

            // Initial only reopens the page but still counts as handled.
            WebDepositRedirect.Initial -> {
                emitOpenWebPage()

                return true
            }

            // This is the only matched case returning false, after showing the dialog.
            WebDepositRedirect.Error -> {
                setView(::showErrorDialog)

                return false
            }

            else -> return false
        }
    }

    private fun emitOpenWebPage() {
        // No event is sent while depositUrl is null, for example after a failed fetch.
        val url = currentModel.depositUrl?.domainLanguageEndpointParameters ?: return
        event(WebDeposit.Event.OpenWebPage(url))
    }

    private fun showErrorDialog(state: WebDeposit.ViewState): WebDeposit.ViewState =
        state.copy(showErrorDialog = true)

    private fun hideErrorDialog(state: WebDeposit.ViewState): WebDeposit.ViewState =
        state.copy(showErrorDialog = false)

    /**
     * Gives the same state as hideErrorDialog, used for CloseErrorDialog.
     */
    private fun dismissErrorDialog(state: WebDeposit.ViewState): WebDeposit.ViewState =
        state.copy(showErrorDialog = false)

    companion object {
        // The saved state is not read, so each instance starts with no URL and the dialog hidden.
        private fun createInitialModel(savedStateHandle: SavedStateHandle): WebDeposit.ModelState =
            WebDeposit.ModelState(depositUrl = null)

        private fun createInitialViewState(savedStateHandle: SavedStateHandle): WebDeposit.ViewState =
            WebDeposit.ViewState(showErrorDialog = false)
    }
}
