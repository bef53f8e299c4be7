/*
 * Renders a paged screen for choosing a trading account type and sends back presses, page changes
 * and child actions upward through the single onAction callback. The pager starts at the page held
 * in the view state, and each page it settles on is reported as SelectPage, which keeps the state
 * and the pager in step. The page on screen selects a theme, and that theme drives the top bar,
 * the status bar icon colors, the crossfaded background image and the waves drawable. A bottom
 * sheet is drawn only when the state marks it Visible, and a loading component takes the content's
 * place while loading.
 */
package app.trading.accountinfo

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.activity.compose.BackHandler
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.snackbar.FxSnackbarHost
import com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.selector.model.TradingAccountUiTheme
import com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.selector.model.tradingAccountUiTheme
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector

@Composable
fun TradingAccountFabricateScreen(
    state: AccountTypeSelector.ViewState,
    isEnabled: Boolean,
    snackbarHostState: SnackbarHostState,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
    onAction: (Component.Action) -> Unit,
) {
    // Back presses are intercepted for as long as this screen is composed and become a
    // NavigateBack action instead of popping directly.
    BackHandler(true) { onAction(AccountTypeSelector.Action.NavigateBack) }

    val isDarkMode = isSystemInDarkTheme()

    val tradingAccountList = state.tradingAccountList
    val selectedPage = state.selectedPage
    // The initial page is read only when the pager state is first remembered, so later changes to
    // selectedPage do not move the pager. The page count is re-read from the list, so an empty
    // list gives zero pages.
    val pagerState = rememberPagerState(selectedPage) {
        tradingAccountList.count()
    }

    // Keyed on pagerState, so one collector runs for the screen's lifetime. snapshotFlow emits the
    // current page first and then each distinct change, so opening at page 2 sends SelectPage(2)
    // at once.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            onAction(AccountTypeSelector.Action.SelectPage(it))
        }
    }

    // This guard avoids indexing an empty list. The theme extension receives null in that case and
    // still has to return a theme.
    val pagerTradingAccountUi =
        if (tradingAccountList.isNotEmpty()) tradingAccountList[pagerState.currentPage] else null
    val tradingAccountUiTheme: TradingAccountUiTheme = pagerTradingAccountUi.tradingAccountUiTheme()
    val appBarTheme = tradingAccountUiTheme.appBarTheme
    val containerTheme = tradingAccountUiTheme.containerTheme
    val backgroundResId = containerTheme.backgroundDrawableResId

    val view = LocalView.current
    // Skips the window access in tooling previews, where there is no Activity window to change.
    if (!view.isInEditMode) {
        // Status bar icon colors follow the theme of the currently shown page
        LaunchedEffect(pagerState.currentPage) {
            val window = (view.context as Activity).window
            // Dark icons are used only when the theme follows dark mode and the system is in light
            // mode. A theme with the flag false gets light icons in both modes.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars =
                appBarTheme.isStatusBarIconColorsDependOnDarkTheme && !isDarkMode
        }
    }

    // The sheet is composed outside the Scaffold and receives onAction directly as its close
    // handler.
    state.bottomSheetHint.let {
        if (it is AccountTypeSelector.ViewState.BottomSheet.Visible) {
            TradingAccountBottomSheet(
                visible = it,
                onClose = onAction
            )
        }
    }
    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .fillMaxSize(),
        topBar = {
            TopBarSelectorComponent(
                title = state.appBarTitle,
                theme = tradingAccountUiTheme.appBarTheme,
                scrollBehavior = scrollBehavior,
                onNewAction = onAction,
            )
        },
        snackbarHost = { FxSnackbarHost(snackbarHostState) },
        contentWindowInsets = WindowInsets(0.dp),
    ) { values ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            // Keyed on the drawable id, so the fade runs only when the new page's theme uses a
            // different background. The 250 ms fade-in against a 750 ms fade-out keeps the old
            // image showing under the new one.
            AnimatedContent(
                targetState = backgroundResId,
                transitionSpec = {
                    fadeIn(tween(250)) togetherWith fadeOut(tween(750))
                },
                label = "",
                content = {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                        contentScale = ContentScale.FillHeight
                    )
                }
            )

            if (state.isLoading) {
                // Given the same background id, so the loading view matches the image behind it.
                TradingAccountFabricateLoadingComponent(backgroundResId)
            } else {
                // The background image stays outside the padded area and fills behind the top bar.
                // Only this content is inset by the Scaffold's values.
                TradingAccountFabricateScreenContent(
                    showRealComponent = isEnabled,
                    accountTypes = tradingAccountList,
                    connection = scrollBehavior.nestedScrollConnection,
                    pagerState = pagerState,
                    isInfoExpanded = state.isInfoExpanded,
                    backgroundRes = containerTheme.wavesDrawableResId,
                    modifier = Modifier
                        .padding(values),
                    onAction = onAction,
                )
            }
        }
    }
}
