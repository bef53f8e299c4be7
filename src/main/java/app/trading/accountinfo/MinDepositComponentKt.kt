/*
 * Draws a full-width rounded card with a fixed minimum-deposit label, the caller's value text
 * beneath it and an info icon at the right, all coloured from the given theme. Tapping the icon
 * builds a hint action asking for the min-deposit bottom sheet to be visible and passes it to
 * onHintClick. The composable keeps no state of its own.
 */
package app.trading.accountinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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

@Composable
internal fun MinDepositComponent(
    text: String,
    theme: TradingAccountUiTheme.AccountTypeCardTheme.MinDepositTheme,
    modifier: Modifier = Modifier,
    onHintClick: (AccountTypeSelector.Action.ClickHintBottomSheet) -> Unit,
) {
    // The caller's modifier comes first in the chain, so any padding it adds sits outside the 4dp
    // rounded background rather than inside it.
    Box(
        modifier = modifier
            .background(theme.backgroundColor, shape = RoundedCornerShape(4.dp))
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Vertical padding of 7dp sets the card's height around the text. The 8dp end padding
        // keeps the icon off the right edge.
        Row(
            modifier = Modifier
                .padding(vertical = 7.dp)
                .padding(end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the text column all width left after the icon, so a long value
            // wraps instead of pushing the icon out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(id = ResourceIds.minDepositLabel),
                    color = theme.labelColor,
                    style = FxTheme.typography.captionM12
                )
                // The value is shown exactly as passed, with no formatting here; an empty string
                // leaves this line blank.
                Text(
                    modifier = Modifier.padding(top = 2.dp)
                        .withAutoTestResId("trading_account_min_deposit_text_field"),
                    text = text,
                    color = theme.valueColor,
                    style = FxTheme.typography.bodyMAccent15,
                )
            }
            // The icon takes 24dp plus 12dp of start padding, so the text column gets the row
            // width minus 36dp and the end padding.
            FxIcon(
                id = ResourceIdsDrawable.minDepositInfo,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(24.dp)
                    .safeClickable(
                        onClick = {
                            sendMinDepositHintClick(onHintClick)
                        }
                    ),
                tint = theme.iconTintColor,
                testTag = "trading_account_min_deposit_info_icon"
            )
        }
    }
}

private fun sendMinDepositHintClick(
    onHintClick: (AccountTypeSelector.Action.ClickHintBottomSheet) -> Unit
) {
    // run passes the newly built action to onHintClick as its argument, so each tap sends a new
    // action requesting the MinDeposit sheet type.
    AccountTypeSelector.Action.ClickHintBottomSheet(
        bottomSheet = AccountTypeSelector.ViewState.BottomSheet.Visible(AccountTypeSelector.ViewState.BottomSheet.Type.MinDeposit)
    ).run(onHintClick)
}
