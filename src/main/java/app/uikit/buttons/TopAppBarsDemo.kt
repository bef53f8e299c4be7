/*
 * Renders a full-size column of four top app bar samples, with a paddingBetweenComponents spacer
 * between each pair. Two are FxTopAppBar variants that use default navigation actions, and two are
 * FxDepositTopAppBar variants that differ in name length and icon list. Each sample calls
 * pinnedScrollBehavior separately and has its own no-op click handler, so no two bars share a
 * scroll behavior and taps change nothing.
 */
package app.uikit.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.topappbar.FxDepositTopAppBar
import app.topappbar.FxTopAppBar
import app.topappbar.getDefaultNavigationAction
import com.pelmemex.core.uikit.library.paddingBetweenComponents
import kotlinx.collections.immutable.persistentListOf

@Composable
fun TopAppBarsScreen(
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxSize()) {
        // This bar has an empty title and testTag "FxTopAppBar", while the next bar does the
        // reverse, using its label as the title and an empty testTag.
        FxTopAppBar(
            title = "",
            testTag = "FxTopAppBar",
            behavior = TopAppBarDefaults.pinnedScrollBehavior(),
            navigationAction = getDefaultNavigationAction(onClick = ::onTopAppBarAction),
        )
        Spacer(paddingBetweenComponents)
        FxTopAppBar(
            title = "FxTopAppBar Centered",
            testTag = "",
            behavior = TopAppBarDefaults.pinnedScrollBehavior(),
            navigationAction = getDefaultNavigationAction(onClick = ::onCenteredTopAppBarAction),
        )

        Spacer(paddingBetweenComponents)
        // An empty persistentListOf gives this deposit bar no icons, while the last sample passes
        // two icon URLs and a longer name.
        FxDepositTopAppBar(
            name = "FxDepositTopAppBar",
            icons = persistentListOf(),
            subtitle = "",
            onBackClick = ::onDepositTopAppBarAction,
            scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
        )

        Spacer(paddingBetweenComponents)
        FxDepositTopAppBar(
            name = "FxDepositTopAppBar with long name",
            icons = persistentListOf(
                "https://icons.example/configs/payment-icons-mobile/stage/visa",
                "https://icons.example/configs/payment-icons-mobile/stage/mastercard",
            ),
            subtitle = "",
            onBackClick = ::onLongNameTopAppBarAction,
            scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
        )
    }
}

/**
 * There is one empty handler per bar, so each sample has its own click target.
 */
private fun onTopAppBarAction() = Unit

private fun onCenteredTopAppBarAction() = Unit

private fun onDepositTopAppBarAction() = Unit

private fun onLongNameTopAppBarAction() = Unit
