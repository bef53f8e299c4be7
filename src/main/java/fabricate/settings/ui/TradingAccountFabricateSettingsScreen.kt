/*
 * Renders the settings step of trading account creation purely from one ViewState, sending every
 * user interaction upward as a Component.Action through onAction instead of changing state itself.
 * A scaffold combines a top bar tied to the scroll behavior, a body whose sections appear or hide
 * according to flags on the state, and a bottom bar with an optional error banner, a demo notice
 * and the create button. While composed, the screen takes over system back to request a return to
 * the selector screen. It also keeps the status bar icon style in step with the system dark theme.
 * The isLoading flag disables the inputs and the button together.
 */
package fabricate.settings.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FabPosition
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.resources2.ResourceIds
import app.theme.FxTheme
import androidx.activity.compose.BackHandler
import app.uikit.button.FxPrimaryButton
import app.uikit.scaffold.FxScaffold
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.settings.model.tradingAccountFabricateBannerTheme
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.model.TradingAccountFabricate
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.settings.model.AccountSettingsData

/**
 * Holds no state of its own, so any visible change has to come back as a new ViewState after the
 * caller handles an emitted action.
 */
@Composable
fun TradingAccountFabricateSettingsScreen(
    state: AccountSettingsData.ViewState,
    scrollBehavior: TopAppBarScrollBehavior,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    onAction: (Component.Action) -> Unit
) {
    // Enabled is fixed at true, so system back never pops the destination directly while this
    // screen is composed; it always becomes a ChangeScreenToSelector action.
    BackHandler(true, onBack = { changeScreenToSelector(onAction) })

    val isSystemDark = isSystemInDarkTheme()
    val settingsCreateAccountUi = state.accountTypeSettingsUi
    val selectedPartnership = state.selectedPartnership
    val isPriorityPartnership = state.isPriorityPartnership
    // The banner theme is derived from the same account type settings object whose title feeds
    // AccountInfoComponent, so the title and the banner styling always describe the same account
    // type.
    val bannerTheme = tradingAccountFabricateBannerTheme(
        ui = settingsCreateAccountUi,
    )

    val view = LocalView.current
    // Skipped in edit mode, as in a layout preview, where the view's context may not be an
    // Activity and the cast below would fail.
    if (!view.isInEditMode) {
        // Keyed on isSystemDark, so the effect runs again whenever the system theme flips. For
        // example, switching to dark sets isAppearanceLightStatusBars to false, which gives light
        // icons on a dark bar.
        LaunchedEffect(isSystemDark) {
            val window = (view.context as Activity).window
            val insetsController =
                WindowCompat.getInsetsController(window, view)
            insetsController.isAppearanceLightStatusBars = !isSystemDark
        }
    }

    FxScaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .fillMaxSize(),
        topBar = {
            TopBarSettingsComponent(
                title = stringResource(id = ResourceIds.settings_title),
                topAppBarScrollBehavior = scrollBehavior,
                onAction = onAction
            )
        },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                AccountInfoComponent(
                    titleRes = settingsCreateAccountUi.title,
                    bodyText = state.platformUi,
                    theme = bannerTheme
                )
                // Disabled while loading, so currency and leverage cannot change while a create
                // request is in progress.
                DropDownSelectableComponent(
                    currencies = state.currencyList,
                    leverages = state.leverageList,
                    enabled = !state.isLoading,
                    onAction = onAction
                )
                // Both conditions must hold. A selected name marked as priority is hidden, and a
                // null selection shows nothing.
                if (selectedPartnership != null && !isPriorityPartnership) {
                    PartnershipLinkedComponent(
                        partnershipName = selectedPartnership,
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                    )
                }
                // The deposit field appears only for demo accounts. The same isRealAccount check
                // in the bottom bar shows the demo notice, so the two always appear or hide
                // together.
                if (!state.isRealAccount.value) {
                    DemoAccountDepositField(
                        amount = state.demoAccountDeposit,
                        isError = state.isDepositAmountError,
                        enabled = !state.isLoading,
                        onAction = onAction,
                        modifier = Modifier.padding(top = 16.dp)
                    )
                }
                // Trading execution method
                if (state.isCTrader) {
                    // Receives no state or callback from here, so this section only displays
                    // information and emits no actions.
                    CTraderExecutionMethodComponent(
                        modifier = Modifier.padding(top = 24.dp),
                    )
                }
                // Checked separately from the cTrader condition, so both execution sections render
                // if both flags are true. The selected segment's index goes out unchanged in
                // SelectExecutionMethod.
                if (state.isRemarkable && !state.isPromo)
                    ExecutionMethodComponent(
                        segmentList = state.executionSegmentListUi,
                        onSegmentSelected = { onAction(AccountSettingsData.Action.SelectExecutionMethod(index = it)) },
                        modifier = Modifier.padding(top = 24.dp)
                    )
            }
        },
        bottomBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .navigationBarsPadding()
                    .fillMaxWidth()
            ) {
                // The banner exists only while errorMessage is non-null. Clearing the message on
                // the state removes it.
                state.errorMessage?.let { errorMessage ->
                    Box(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // fillMaxWidth comes after the background and padding modifiers, but
                        // centered text alignment keeps short messages in the middle of the
                        // full-width tinted box.
                        Text(
                            text = errorMessage,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .background(
                                    color = FxTheme.color.danger.c100,
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .padding(vertical = 8.dp)
                                .fillMaxWidth(),
                            color = FxTheme.color.danger.c500,
                            style = FxTheme.typography.bodyM15,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                if (!state.isRealAccount.value) {
                    Text(
                        text = stringResource(ResourceIds.demo_account_notice),
                        color = FxTheme.color.text.c400,
                        style = FxTheme.typography.bodyM15,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 8.dp)
                            .fillMaxWidth()
                    )
                }

                // enabled and loading both read isLoading, so the button shows progress exactly
                // when it cannot be pressed, which prevents a second CreateAccount while a request
                // is in flight. The test tag gives UI tests a fixed handle on the button.
                FxPrimaryButton(
                    text = stringResource(ResourceIds.create_account),
                    enabled = !state.isLoading,
                    loading = state.isLoading,
                    testTag = "settings_create_account_button",
                    onClick = { onAction(AccountSettingsData.Action.CreateAccount) },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp)
                )
            }
        },
        snackbarHost = snackbarHostState,
        floatingActionButtonPosition = FabPosition.Center,
    )
}

/**
 * Lets the BackHandler lambda stay a single call that emits the selector navigation action through
 * the same onAction channel as every other interaction.
 */
private fun changeScreenToSelector(onAction: (Component.Action) -> Unit) {
    onAction(TradingAccountFabricate.Action.ChangeScreenToSelector)
}
