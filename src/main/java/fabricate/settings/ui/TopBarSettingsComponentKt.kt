/*
 * Draws a full-width, center-aligned top app bar showing the given title, with a back button that
 * reports TradingAccountFabricate.Action.ChangeScreenToSelector through onAction instead of
 * navigating itself. The caller-supplied scroll behavior controls how the bar reacts to scrolling.
 */
package fabricate.settings.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import button.AppButtonDefaults
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.model.TradingAccountFabricate
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.uikit.button.FxEmptyIconButton

@Composable
fun TopBarSettingsComponent(
    title: String,
    topAppBarScrollBehavior: TopAppBarScrollBehavior,
    onAction: (TradingAccountFabricate.Action) -> Unit,
) {
    // The bar keeps no state of its own, so the screen changes only when whoever handles onAction
    // acts on the action; the back button's test tag lets UI tests find it.
    CenterAlignedTopAppBar(
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = FxTheme.color.fill.c100
        ),
        modifier = Modifier.fillMaxWidth(),
        title = {
            Text(
                text = title,
                style = FxTheme.typography.titleM17,
                color = FxTheme.color.text.c600,
            )
        },
        navigationIcon = {
            FxEmptyIconButton(
                iconResId = ResourceIdsDrawable.backIcon,
                testTag = "back_icon_button_id",
                colors = AppButtonDefaults.emptyIconButtonColors(
                    contentColor = FxTheme.color.stroke.c900
                )
            ) { onAction(TradingAccountFabricate.Action.ChangeScreenToSelector) }
        },
        scrollBehavior = topAppBarScrollBehavior
    )
}
