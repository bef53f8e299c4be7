/*
 * Shows the empty state of a trading account list, choosing between a create-account prompt and a
 * notice for a real group that is not allowed. EmptyTradingAccount checks the group and hands off
 * to one of two private composables, passing the caller's modifier to the outer Column of
 * whichever one it picks. Only the create prompt is clickable, and it forwards
 * onCreateAccountClick to its button unchanged. All visible text comes from string resources, and
 * the wording depends on whether the group is Real.
 */
package account.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.uikit.button.FxSecondaryGrayButton
import app.uikit.image.FxIcon
import app.uikit.image.FxImage
import app.test.withAutoTestResId
import button.ButtonHeight
import button.ButtonRadius
import button.AppButtonDefaults
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountGroup

// A real account group that is not allowed gets a notice instead of the create-account prompt.
@Composable
fun EmptyTradingAccount(
    type: PlatformAccountGroup?,
    onCreateAccountClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null type or any group other than Real gives false here, so those cases skip the allowed
    // check and reach the generic prompt in the else branch.
    val isRealAccount = (type is PlatformAccountGroup.Real)
    if (isRealAccount) {
        // The cast cannot fail because the flag above is true only when type is Real.
        val realGroup = type as PlatformAccountGroup.Real
        if (!realGroup.isAllowed) {
            RealAccountNotAllowed(modifier = modifier)
        } else {
            // The flag is always true on this path, so the prompt uses the real-account wording.
            CreateAccount(isRealAccount, onCreateAccountClick, modifier = modifier)
        }
    } else {
        // The flag is always false here, so a null or non-Real group gets the generic
        // create-account strings.
        CreateAccount(isRealAccount, onCreateAccountClick, modifier = modifier)
    }
}

@Composable
private fun CreateAccount(
    isRealAccount: Boolean,
    onCreateAccountClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same flag picks all three strings, so title, description and button label always match
    // each other, either all real-account or all generic.
    val title = if (isRealAccount) stringResource(ResourceIds.createRealAccountTitle) else stringResource(ResourceIds.createAccountTitle)

    val description = if (isRealAccount) stringResource(ResourceIds.createRealAccountDescription) else stringResource(ResourceIds.createAccountDescription)

    val buttonLabel = if (isRealAccount) stringResource(ResourceIds.createRealAccountButton) else stringResource(ResourceIds.createAccountButton)

    // The Column aligns children to Start, but each child centers itself with
    // align(Alignment.CenterHorizontally).
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .withAutoTestResId("accountListEmptyTitleText"),
            color = FxTheme.color.text.c600,
            textAlign = TextAlign.Center,
            style = FxTheme.typography.bodyLAccent17
        )
        Text(
            text = description,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .withAutoTestResId("accountListEmptyDescriptionText"),
            color = FxTheme.color.text.c400,
            textAlign = TextAlign.Center,
            style = FxTheme.typography.bodyM15
        )

        // wrapContentWidth(unbounded = true) lets the button measure wider than the Column's width
        // limit instead of being squeezed. Its height is fixed at 36dp next to the X_SMALL height
        // in ButtonSpec.
        FxSecondaryGrayButton(
            text = buttonLabel,
            testTag = "createAccountButton",
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
                .wrapContentWidth(unbounded = true)
                .height(36.dp),
            buttonSpec = ButtonSpec(
                radius = ButtonRadius.QUAD_40,
                height = ButtonHeight.X_SMALL
            ),
            buttonColors = AppButtonDefaults.secondaryGrayButtonColors(
                FxTheme.color.text.c600,
                FxTheme.color.fill.c300,
                FxTheme.color.text.c500,
                FxTheme.color.fill.c200
            ),
            leadingContent = {
                FxIcon(
                    id = ResourceIdsDrawable.addIcon,
                    contentDescription = buttonLabel,
                    modifier = Modifier.size(16.dp),
                    tint = FxTheme.color.stroke.c500,
                    testTag = "emptyTradingAccountAddIcon"
                )
            },
            onClick = onCreateAccountClick,
        )
    }
}

/**
 * Takes no click callback, so a Real group that is not allowed gets a notice with nothing to tap.
 */
@Composable
private fun RealAccountNotAllowed(modifier: Modifier = Modifier) {
    // The padding calls add up: 16dp on each side, 32dp at the top and 16dp at the bottom.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp, bottom = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 150dp image sits above the two texts.
        FxImage(
            id = ResourceIdsDrawable.accountListEmptyImage,
            testTag = "accountListEmptyImage",
            modifier = Modifier.size(150.dp)
        )
        // The 24dp top padding separates the title from the image. The description below sits 8dp
        // under the title.
        Text(
            text = stringResource(ResourceIds.realAccountNotAllowedTitle),
            modifier = Modifier.padding(top = 24.dp),
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.bodyLAccent17
        )

        Text(
            text = stringResource(ResourceIds.realAccountNotAllowedDescription),
            modifier = Modifier.padding(top = 8.dp),
            color = FxTheme.color.text.c400,
            textAlign = TextAlign.Center,
            style = FxTheme.typography.bodyM15
        )
    }
}
