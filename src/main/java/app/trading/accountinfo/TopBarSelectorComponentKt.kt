/*
 * Builds the selector screen's center-aligned top bar. It shows a themed title, a back button that
 * sends NavigateBack, and a configuration icon that sends ChangeScreenToConfiguration. Both
 * actions go through one onNewAction callback. The bar starts with a transparent background and
 * switches to theme.scrolledBackgroundColor once scrollBehavior reports that content has scrolled
 * under it. That change only happens if the scrolling content is wired to the same scrollBehavior.
 */
package app.trading.accountinfo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIdsDrawable
import app.test.safeClickable
import app.theme.FxTheme
import app.uikit.button.FxEmptyIconButton
import app.uikit.image.FxIcon
import button.AppButtonDefaults
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.selector.model.TradingAccountUiTheme
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.model.TradingAccountFabricate
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector

/**
 * onNewAction takes the shared Component.Action type, so actions from both AccountTypeSelector and
 * TradingAccountFabricate can pass through it.
 */
@Composable
internal fun TopBarSelectorComponent(
  title: String,
  theme: TradingAccountUiTheme.AppBarTheme,
  scrollBehavior: TopAppBarScrollBehavior,
  onNewAction: (Component.Action) -> Unit,
) {
  // Transparent containerColor lets the screen behind show through until scrolling.
  // scrolledContainerColor then gives the bar a solid theme background.
  CenterAlignedTopAppBar(
    title = {
      Text(
        text = title,
        style = FxTheme.typography.titleM17,
        color = theme.titleColor,
      )
    },
    modifier = Modifier.fillMaxWidth(),
    navigationIcon = {
      FxEmptyIconButton(
        iconResId = ResourceIdsDrawable.ic_back,
        testTag = "back_icon_button_id",
        onClick = {
          onNewAction(AccountTypeSelector.Action.NavigateBack)
        },
        colors = AppButtonDefaults.emptyIconButtonColors(
          contentColor = theme.backButtonColor,
        ),
      )
    },
    actions = {
      FxIcon(
        id = ResourceIdsDrawable.ic_configuration,
        testTag = "trading_account_fabricate_configuration_icon",
        modifier = Modifier.safeClickable {
          // This action comes from TradingAccountFabricate, not AccountTypeSelector, so the
          // handler must pass it beyond the selector. Because padding follows safeClickable, the
          // 8dp start and 16dp end spacing also respond to taps.
          onNewAction(TradingAccountFabricate.Action.ChangeScreenToConfiguration)
        }.padding(
          start = 8.dp,
          end = 16.dp,
        ),
        tint = theme.configurationIconTintColor,
      )
    },
    colors = TopAppBarDefaults.topAppBarColors(
      containerColor = Color.Transparent,
      scrolledContainerColor = theme.scrolledBackgroundColor,
    ),
    scrollBehavior = scrollBehavior,
  )
}
