/*
 * Renders the Compose UI for a screen that shows partner account details, a transfer amount range,
 * a share button, payment instructions and a confirm button, all read from an immutable loaded
 * view state. A separate loading variant draws the same top bar over an empty body. Back and
 * confirm taps go out through the shared onAction callback, while account-icon taps and share taps
 * use their own lambdas. The screen keeps no state of its own apart from its scroll position and
 * the top-bar scroll behavior.
 */
package composables.localagent.secondscreen

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.uikit.button.FxPrimaryButton
import com.pelmemex.core.uikit.snackbar.FxSnackbarHost
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreen
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.model.PartnersAccountInfo
import kotlinx.collections.immutable.ImmutableList
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.topappbar.FxDepositTopAppBar

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LoadedLocalAgentSecondScreenContent(
    state: LocalAgentSecondScreen.ViewState.Loaded,
    onAction: (LocalAgentSecondScreen.Action) -> Unit,
    onAccountClick: (String) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    onShareClick: () -> Unit
) {
    // pinnedScrollBehavior remembers its own top-bar state, so the same behavior survives
    // recomposition. It is handed only to the top bar, which stays fixed while the column scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The Scaffold passes innerPadding that already makes room for the top bar. The snackbar host
    // uses the caller's SnackbarHostState, so messages are shown by whoever owns that state.
    Scaffold(
        modifier = modifier,
        topBar = {
            FxDepositTopAppBar(
                state.providerName,
                state.providerIcons,
                "title",
                scrollBehavior = scrollBehavior,
                onBackClick = {
                    onAction(LocalAgentSecondScreen.Action.OnNavigateBackClicked)
                }
            )
        },
        snackbarHost = {
            FxSnackbarHost(hostState = snackbarHostState)
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = FxTheme.color.fill.c100
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The sections stack in this exact order inside one scrolling column. The column has
            // no bottom padding, so the confirm button's own 32dp bottom padding keeps it clear of
            // the screen edge.
            Header(
                stringId = ResourceIds.accountInformationTitle,
                modifier = Modifier.padding(bottom = 12.dp)
            )

            // Draws one row per account entry. Tapping a row's icon sends that entry's value to
            // onAccountClick.
            AccountInformationItems(
                list = state.partnersAccountInfoList,
                onAccountClick = onAccountClick
            )

            // The range string is shown exactly as the state supplies it, with no formatting.
            TransferAmountRange(amountRange = state.transferAmountRange)

            // align comes from the column scope and centres only this button. Every other child
            // stays start-aligned.
            ShareButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = onShareClick
            )

            // The 12dp bottom padding matches the account header and separates the title from the
            // instruction box below it.
            Header(
                stringId = ResourceIds.paymentInstructionsTitle,
                modifier = Modifier.padding(bottom = 12.dp)
            )

            PaymentInstructions(list = state.instructions)

            // Top padding is used here instead of bottom, so the gap opens between the instruction
            // box and this title.
            Header(
                stringId = ResourceIds.confirmationTitle,
                modifier = Modifier.padding(top = 24.dp)
            )

            // The test tag lets UI tests find the button. Tapping it emits OnConfirmClicked
            // through the same onAction channel as back navigation.
            FxPrimaryButton(
                text = stringResource(id = ResourceIds.confirmButtonTitle),
                testTag = "button_confirm",
                modifier = Modifier.padding(top = 24.dp, start = 16.dp, end = 16.dp, bottom = 32.dp),
                onClick = {
                    onAction(LocalAgentSecondScreen.Action.OnConfirmClicked)
                }
            )
        }
    }
}

/**
 * Shows the same provider name, icons and back handling as the loaded screen, so the user can
 * leave while data loads. The content lambda is empty, so only the container colour fills the
 * body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LabeledExpression")
internal fun LoadingLocalAgentSecondScreenContent(
    state: LocalAgentSecondScreen.ViewState.Loading,
    modifier: Modifier = Modifier,
    onAction: (LocalAgentSecondScreen.Action) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            FxDepositTopAppBar(
                state.providerName,
                state.providerIcons,
                "title",
                scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
                onBackClick = {
                    onAction(LocalAgentSecondScreen.Action.OnNavigateBackClicked)
                }
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = FxTheme.color.fill.c100,
        content = {

        }
    )
}

/**
 * The opt-in is needed because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AccountInformationItems(
    list: ImmutableList<PartnersAccountInfo>,
    onAccountClick: (String) -> Unit
) {
    // An empty list draws no rows at all, leaving the header directly above the range row.
    list.forEach {
        // SpaceBetween pushes the name to the start and the value group to the end. The 36dp
        // bottom padding spaces consecutive entries apart.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 36.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The name has no weight, so the Row measures it first at its natural width. Only the
            // space left over goes to the FlowRow.
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = it.name,
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.titleS15
            )

            // The FlowRow is the row's only weighted child, so the value 1.5 has no relative
            // effect. It simply fills whatever width the name leaves.
            FlowRow(
                modifier = Modifier
                    .weight(1.5f)
                    .padding(end = 8.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // Within the FlowRow, weight lets the text take the line's leftover width while
                // staying end-aligned against the icon. If the icon cannot fit beside the text,
                // the FlowRow wraps it to a new line.
                Text(
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    text = it.value, color = FxTheme.color.text.c600, style = FxTheme.typography.titleS15
                )
                // Only the icon is clickable, not the whole row. It reports the displayed value,
                // not the name.
                Image(
                    painter = painterResource(id = ResourceIdsDrawable.accountActionIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .align(Alignment.CenterVertically)
                        .clickable { onAccountClick(it.value) }
                )
            }
        }
    }
}

/**
 * Draws a section title from a string resource id, using the shared title style and colour.
 */
@Composable
private fun Header(
    @StringRes stringId: Int,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = stringResource(id = stringId),
        color = FxTheme.color.text.c600,
        style = FxTheme.typography.titleM17
    )
}

@Composable
private fun PaymentInstructions(
    list: ImmutableList<String>
) {
    // Clipping comes before background so the fill follows the 20dp rounded corners. The border
    // reuses the same shape, and padding comes last so the 12dp inset applies inside the border.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(FxTheme.color.warning.c100)
            .border(1.dp, FxTheme.color.warning.c500, RoundedCornerShape(20.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first instruction gets no top padding, so the box's 12dp inset alone sets its top
        // gap. For three instructions the top paddings are 0, 8 and 8dp.
        list.forEachIndexed { index, string ->
            Row(
                modifier = Modifier
                    .padding(top = if (index.isFirstItem()) 0.dp else 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 3dp top padding moves the icon down relative to the top-aligned text beside
                // it.
                Icon(
                    painter = painterResource(id = ResourceIdsDrawable.instructionIcon),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 3.dp),
                    tint = FxTheme.color.warning.c500
                )

                Text(
                    modifier = Modifier.padding(start = 6.dp),
                    text = string,
                    color = FxTheme.color.text.c400,
                    style = FxTheme.typography.bodyS13
                )
            }
        }
    }
}

@Composable
private fun ShareButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
){
    // The caller's modifier is applied first, then 24dp of vertical padding outside the button.
    // requiredWidth fixes the button at 175dp whatever width the parent offers.
    FilledTonalButton(
        modifier = modifier
            .padding(vertical = 24.dp)
            .requiredWidth(175.dp),
        shape = FxTheme.shape.buttonSmallRounded,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = FxTheme.color.fill.c200
        )
    ) {
        // The Row also requires 175dp and centres the icon and label horizontally within that
        // width.
        Row(
            modifier = Modifier.requiredWidth(175.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(id = ResourceIdsDrawable.shareIcon),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 10.dp)
            )
            Text(
                modifier = Modifier,
                text = stringResource(id = ResourceIds.shareButtonTitle),
                color = FxTheme.color.text.c600,
                textAlign = TextAlign.Center,
                style = FxTheme.typography.titleM17
            )
        }
    }
}

@Composable
private fun TransferAmountRange(
    amountRange: String
) {
    // The label takes weight 1f, so the amount text is measured first at its natural width. A long
    // range therefore stays whole, and the label wraps instead.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(end = 8.dp),
            text = "Transfer amount must be within",
            color = FxTheme.color.text.c500,
            style = FxTheme.typography.titleS15
        )

        Text(
            text = amountRange, color = FxTheme.color.text.c600, style = FxTheme.typography.titleS15
        )
    }
}

/**
 * Returns true only for index 0. PaymentInstructions uses it to drop the top padding on the first
 * row.
 */
private fun Int.isFirstItem() = this == 0
