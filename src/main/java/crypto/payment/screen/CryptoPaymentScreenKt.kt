/*
 * Renders a deposit payment screen from a view state, showing either a spinner or payment content
 * and sending every user action up through onAction. CryptoPaymentScreen builds a Scaffold with a
 * pinned top bar and a snackbar host. It routes both system back and the top bar's back click to
 * the same OnBackPressed action. It passes the payment model to CryptoPaymentContent only when
 * loading is done and a model exists. CryptoPaymentContent then picks one of three content
 * composables by the model's subtype and wallet count.
 */
package crypto.payment.screen

import torrivik.ViewState as CryptoPaymentViewState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import app.crypto.CryptoPaymentDropdownContent
import app.crypto.CryptoPaymentSelectorContent
import app.crypto.CryptoPaymentSimpleContent
import app.theme.FxTheme
import app.topappbar.FxDepositTopAppBar
import androidx.activity.compose.BackHandler
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.CryptoPaymentComponentData
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model.CryptoPaymentUi

@Composable
fun CryptoPaymentScreen(
    viewState: CryptoPaymentViewState,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    onAction: (CryptoPaymentComponentData.Action) -> Unit,
) {
    // The bar stays pinned, but its nestedScrollConnection is attached to the Scaffold below so
    // the bar can react to content scrolling.
    val topAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Enabled unconditionally, so every system back press is captured here while the screen is
    // composed, and the caller decides what happens through OnBackPressed.
    BackHandler(true) { onAction(CryptoPaymentComponentData.Action.OnBackPressed) }

    Scaffold(
        modifier =
            modifier
                .fillMaxSize()
                .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection)
                .padding(bottom = 32.dp),
        topBar = {
            FxDepositTopAppBar(
                viewState.paymentProviderLabel,
                viewState.paymentProviderIcons,
                "title",
                { onAction(CryptoPaymentComponentData.Action.OnBackPressed) },
                topAppBarScrollBehavior,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = FxTheme.color.fill.c100,
    ) { padding ->
        val payment = viewState.cryptoPaymentUi
        // Loading wins. A model with isLoading true still shows the spinner, and isLoading false
        // with a null model shows it too.
        if (!viewState.isLoading && payment != null) {
            // The Scaffold's inner padding goes on the content so it starts below the top bar.
            CryptoPaymentContent(
                ui = payment,
                isBottomSheetOpened = viewState.isBottomSheetOpened,
                onAction = onAction,
                modifier = Modifier.padding(padding),
            )
        } else {
            CryptoPaymentLoading()
        }
    }
}

@Composable
private fun CryptoPaymentContent(
    ui: CryptoPaymentUi,
    isBottomSheetOpened: Boolean,
    onAction: (CryptoPaymentComponentData.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Only the pre-request branch receives the bottom-sheet flag. The post-request branches
        // receive just the model and onAction.
        when (ui) {
            is CryptoPaymentUi.PreRequestWalletNumber ->
                CryptoPaymentDropdownContent(
                    model = ui,
                    isPaymentOpen = isBottomSheetOpened,
                    onAction = onAction,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(horizontal = 16.dp)
                )

            is CryptoPaymentUi.PostRequestWalletNumber ->
                if (ui.walletNumberUiList.size == 1) {
                    // Exactly one wallet number gets the simple layout. A size of 0 or 2 falls to
                    // the selector below.
                    CryptoPaymentSimpleContent(
                        number = ui,
                        onAction = onAction,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(horizontal = 16.dp)
                    )
                } else {
                    // Handles both an empty wallet list and multiple wallets.
                    CryptoPaymentSelectorContent(
                        ui = ui,
                        onAction = onAction,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(horizontal = 16.dp)
                    )
                }
        }
    }
}

@Composable
private fun CryptoPaymentLoading() {
    // The fill colour matches the Scaffold's containerColor, so swapping between spinner and
    // content does not change the background.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FxTheme.color.fill.c100)
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.Center),
            color = FxTheme.color.primary.c500
        )
    }
}
