/*
 * Shows a modal bottom sheet that lists partnership options from a Shown state and reports user
 * choices back as actions. PartnershipBottomSheet wraps FxBottomSheet, Content lays out a title
 * above one PartnershipRow per list entry, and a row is highlighted and gets a check icon when its
 * item is selected. Dismissing sends HidePartnershipBottomSheet, and tapping a row sends
 * SelectPartnership with that entry's number. The sheet keeps no selection of its own, so the
 * highlight moves only when the caller supplies a new state.
 */
package fabricate.screen.configuration

import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.selection.Selectable
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.bottomsheet.FxBottomSheet
import app.uikit.image.FxIcon
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.configuration.AccountConfiguration

@Composable
fun PartnershipBottomSheet(
    state: AccountConfiguration.PartnershipBottomSheet.Shown,
    onAction: (AccountConfiguration.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Skipping the partially expanded stop opens the sheet at full height, with no half-height
    // position.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // WindowInsets with only left set has zero on every side, so the sheet adds no system insets;
    // Content applies navigationBarsPadding itself to keep rows clear of the navigation bar.
    FxBottomSheet(
        onDismissRequest = { dismiss(onAction) },
        modifier = modifier,
        sheetState = sheetState,
        content = { Content(state, onAction) },
        contentWindowInsets = WindowInsets(left = 0.dp),
    )
}

@Composable
private fun Content(
    state: AccountConfiguration.PartnershipBottomSheet.Shown,
    onAction: (AccountConfiguration.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.navigationBarsPadding().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(ResourceIds.partnership_title),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.titleL20
        )

        Column(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows keep list order, and an empty list leaves only the title visible.
            state.partnershipList.forEach { item -> PartnershipRow(item, onAction) }
        }
    }
}

@Composable
private fun PartnershipRow(
    item: Selectable<AccountConfiguration.PartnershipUi>,
    onAction: (AccountConfiguration.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background comes before padding, so the selected fill covers the whole row, including
    // its 16dp padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (item.isSelected) FxTheme.color.fill.c150 else FxTheme.color.fill.c100)
            .padding(16.dp)
            .withAutoTestResId("partnership_item")
            .safeClickable(onClick = { selectAccount(onAction, item) }),
        horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = (item.data as AccountConfiguration.PartnershipUi).title,
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.labelL17
        )

        // Unselected rows reserve no space for the icon, so their title can run the full width.
        if (item.isSelected) {
            FxIcon(
                id = ResourceIdsDrawable.ic_check,
                testTag = "trading_platform_check_icon",
                modifier = Modifier.size(24.dp),
                tint = FxTheme.color.primary.c500
            )
        }
    }
}

/**
 * Dismissal only reports the request; whether the sheet goes away depends on the caller updating
 * its state.
 */
private fun dismiss(onAction: (AccountConfiguration.Action) -> Unit) {
    onAction(AccountConfiguration.Action.HidePartnershipBottomSheet)
}

/**
 * Only the entry's number is sent, not the whole item, so the receiver must resolve the
 * partnership from that number.
 */
private fun selectAccount(onAction: (AccountConfiguration.Action) -> Unit, item: Selectable<AccountConfiguration.PartnershipUi>) {
    onAction(
        AccountConfiguration.Action.SelectPartnership((item.data as AccountConfiguration.PartnershipUi).number)
    )
}
