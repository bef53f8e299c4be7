/*
 * Draws a centered, tappable row that shows or hides more account info. A tap only sends
 * ExpandInfo to the caller. The arrow icon and the label both follow isMoreInfoOpened, so the row
 * changes only when the caller flips that flag. Icon and text colours come from the given
 * ShowMoreTheme.
 */
package app.trading.accountinfo

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.image.FxIcon
import com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.selector.model.TradingAccountUiTheme
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector

/**
 * This is a ColumnScope extension because align(Alignment.CenterHorizontally) on the row is only
 * available inside a Column.
 */
@Composable
internal fun ColumnScope.ShowMoreComponent(
  isMoreInfoOpened: Boolean,
  theme: TradingAccountUiTheme.AccountTypeCardTheme.ShowMoreTheme,
  modifier: Modifier = Modifier,
  onNewAction: (AccountTypeSelector.Action.ExpandInfo) -> Unit,
) {
  // safeClickable comes before padding in the chain, so the 16dp top gap is part of the tap area
  // too.
  Row(
    modifier = modifier.safeClickable {
        onNewAction(AccountTypeSelector.Action.ExpandInfo)
      }.withAutoTestResId("trading_account_more_info_row")
      .padding(top = 16.dp)
      .align(Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The icon is picked by the same flag as the label. For example, true shows
    // ic_more_info_opened next to more_info_opened_label.
    FxIcon(
      id = if (isMoreInfoOpened) ResourceIdsDrawable.ic_more_info_opened else ResourceIdsDrawable.ic_more_info_closed,
      testTag = "trading_account_more_info_arrow_icon",
      tint = theme.iconColor,
    )

    // The 8dp start padding keeps the text away from the icon. The 10dp vertical padding sets the
    // row's height.
    Text(
      modifier = Modifier.padding(start = 8.dp).padding(vertical = 10.dp),
      style = FxTheme.typography.labelM15,
      color = theme.textColor,
      text = stringResource(
        if (isMoreInfoOpened) ResourceIds.more_info_opened_label
        else ResourceIds.more_info_closed_label
      ),
    )
  }
}
