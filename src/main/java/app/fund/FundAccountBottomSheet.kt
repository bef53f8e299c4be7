/*
 * Shows a modal bottom sheet that either offers to fund the account or explains that funding is
 * unavailable, depending on the state's fundingEnabled flag. FundAccountBottomSheet wraps the
 * sheet chrome, and Content builds the column of image, description and buttons from that one
 * flag. Every user event, including dismissal, leaves as a Quotes.Action through onAction, and
 * neither composable keeps state of its own. The state's transferVisible flag is read only on the
 * funding-enabled branch.
 */
package app.fund

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.bottomsheet.FxBottomSheet
import app.uikit.button.FxPrimaryButton
import app.uikit.button.FxSecondaryGrayButton
import app.uikit.image.FxImage
import button.ButtonHeight
import button.ButtonRadius
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.Quotes
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.FundDetailsState

/**
 * Only accepts the Visible variant, so deciding whether the sheet appears at all is left to the
 * caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FundAccountBottomSheet(
    state: FundDetailsState.Visible,
    onAction: (Quotes.Action) -> Unit
) {
    FxBottomSheet(
        onDismissRequest = { onAction(Quotes.Action.CloseFundPopup) },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        content = {
            Content(state, onAction)
        }
    )
}

@Composable
private fun Content(
    state: FundDetailsState.Visible,
    onAction: (Quotes.Action) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        // The illustration follows the same fundingEnabled choice as the description and buttons,
        // so all three always describe the same case.
        FxImage(
            id = if (state.fundingEnabled) {
                ResourceIdsDrawable.fundAccountImage
            } else {
                ResourceIdsDrawable.fundingDisabledImage
            },
            contentDescription = "fundBottomSheetImage"
        )

        // The description text carries a test resource id so automated UI tests can find it
        // regardless of which string is shown.
        Text(
            modifier = Modifier
                .padding(top = 24.dp, start = 32.dp, end = 32.dp)
                .withAutoTestResId("fundBottomSheetDescriptionText"),
            text = stringResource(
                if (state.fundingEnabled) {
                    ResourceIds.fundAccountDescription
                } else {
                    ResourceIds.fundingDisabledDescription
                }
            ),
            style = FxTheme.typography.bodyXLAccent20,
            color = FxTheme.color.text.c500,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(40.dp))

        // When funding is enabled, Deposit is shown and Transfer is added only if transferVisible
        // is true. When it is disabled, only Contact is shown and transferVisible has no effect.
        if (state.fundingEnabled) {

            FxPrimaryButton(
                onClick = { onAction(Quotes.Action.OnDepositClick) },
                text = stringResource(ResourceIds.fundBottomSheetDeposit),
                testTag = "fundBottomSheetDepositButton",
                modifier = Modifier.padding(horizontal = 16.dp),
                buttonSpec = ButtonSpec(
                    height = ButtonHeight.LARGE,
                    radius = ButtonRadius.QUAD_48
                )
            )

            if (state.transferVisible) {
                // The 12dp top padding separates this secondary button from the Deposit button
                // directly above it.
                FxSecondaryGrayButton(
                    modifier = Modifier.padding(
                        top = 12.dp,
                        start = 16.dp,
                        end = 16.dp
                    ),
                    onClick = { onAction(Quotes.Action.OnTransferFromWalletClick) },
                    text = stringResource(ResourceIds.fundBottomSheetTransfer),
                    testTag = "fundBottomSheetTransferButton",
                    buttonSpec = ButtonSpec(
                        height = ButtonHeight.LARGE,
                        radius = ButtonRadius.QUAD_48
                    ),
                )
            }

        } else {
            FxPrimaryButton(
                onClick = { onAction(Quotes.Action.OnContactClick) },
                text = stringResource(ResourceIds.fundBottomSheetContact),
                testTag = "fundBottomSheetContactButton",
                modifier = Modifier.padding(horizontal = 16.dp),
                buttonSpec = ButtonSpec(
                    height = ButtonHeight.LARGE,
                    radius = ButtonRadius.QUAD_48
                )
            )
        }

        // Keeps a small gap between the last button and the bottom edge of the sheet.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
