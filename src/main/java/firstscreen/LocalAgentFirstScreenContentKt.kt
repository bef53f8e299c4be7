/*
 * Renders a deposit provider's first screen from a ProviderViewState and reports user intents
 * through the onAction callback. LocalAgentFirstScreenContent builds a Scaffold with a top bar
 * over two stacked columns: a scrollable upper one holding HowToContent and InfoContent, and a
 * lower one with Footer and the continue button. The private composables only read values handed
 * down from the state. The only state created here is the scroll state and top-bar scroll behavior
 * in the entry function. The actions sent out are OnNavigateBackPressed from the top bar and
 * OnContinuePressed from the button.
 */
package firstscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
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
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.LocalAgentFirstScreen
import kotlinx.collections.immutable.ImmutableList
import deposit.localagent.ProviderViewState
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.AppTheme
import app.topappbar.FxDepositTopAppBar

/**
 * The opt-in is needed because TopAppBarDefaults.pinnedScrollBehavior is marked experimental in
 * Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LocalAgentFirstScreenContent(
    state: ProviderViewState,
    modifier: Modifier = Modifier,
    onAction: (LocalAgentFirstScreen.Action) -> Unit,
) {
    // Passed to FxDepositTopAppBar as its last argument; the pinned variant keeps the bar in place
    // rather than collapsing it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Remembered so the scroll position survives recompositions caused by new state; it drives the
    // upper column's verticalScroll.
    val scrollState = rememberScrollState()

    // Only the top inset from paddingValues is applied to the content below; the bottom inset is
    // not used.
    Scaffold(
        modifier = modifier,
        topBar = {
            FxDepositTopAppBar(
                state.providerName,
                state.providerIcons,
                "title",
                { onAction(LocalAgentFirstScreen.Action.OnNavigateBackPressed) },
                scrollBehavior
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = AppTheme.color.fill.c100,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(top = paddingValues.calculateTopPadding())
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f, false) caps this column at the height left after the unweighted footer
            // column is measured, without stretching it to fill that space. With verticalScroll,
            // long instructions scroll inside that cap while the button stays on screen. When
            // content is short, the parent's SpaceBetween pushes the footer to the bottom.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f, false)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HowToContent(instructions = state.instructions, hint = state.hint)
                InfoContent(state = state)
            }
            // Not weighted, so it is measured first at its natural height plus 16dp above and 24dp
            // below.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Footer()
                // A tap sends OnContinuePressed through the same onAction used for back
                // navigation.
                FxPrimaryButton(
                    stringResource(id = ResourceIds.continue_label),
                    "button_continue",
                    Modifier
                        .padding(horizontal = 32.dp, vertical = 16.dp),
                    onClick = { onAction(LocalAgentFirstScreen.Action.OnContinuePressed) }
                )
            }
        }
    }
}

@Composable
private fun Footer() {
    // The text is centered over the full width, but its padding is uneven: 8dp at the start and
    // 16dp at the end.
    Text(
        modifier = Modifier
            .padding(start = 8.dp, end = 16.dp)
            .fillMaxWidth(),
        text = stringResource(id = ResourceIds.footer_text),
        color = AppTheme.color.text.c500,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.bodyM15
    )
}

@Composable
private fun HowToContent(
    instructions: ImmutableList<ProviderViewState.Instruction>,
    hint: String,
) {
    // Modifier order matters here. The first padding is an outer margin applied before clip and
    // background, so the rounded card sits 16dp in from the screen edges. The second padding is
    // applied inside the card, which puts the text a further 16dp in horizontally.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(color = AppTheme.color.fill.c150)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
            text = stringResource(id = ResourceIds.how_to_title),
            color = AppTheme.color.text.c600,
            style = AppTheme.typography.displayS20
        )
        // Each instruction becomes a row with its number followed by its text. An empty list
        // leaves only the title in the card.
        instructions.forEach { instruction ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = instruction.number,
                    color = AppTheme.color.text.c500,
                    style = AppTheme.typography.bodyM15,
                )
                Text(
                    text = instruction.text,
                    color = AppTheme.color.text.c500,
                    style = AppTheme.typography.bodyM15,
                )
            }
        }
        // An empty hint skips this row, so the card ends after the last instruction with just the
        // card's 4dp bottom padding instead of the row's extra 20dp.
        if (hint.isNotEmpty()) {
            Row(
                modifier = Modifier.padding(top = 12.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 3dp top offset nudges the icon down beside the first text line. A null
                // contentDescription marks it as decorative for accessibility services.
                Image(
                    modifier = Modifier.padding(top = 3.dp),
                    painter = painterResource(id = ResourceIdsDrawable.hint_icon),
                    contentDescription = null,
                )
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp),
                    text = hint,
                    color = AppTheme.color.text.c400,
                    style = AppTheme.typography.bodyS13,
                )
            }
        }
    }
}

@Composable
private fun InfoContent(state: ProviderViewState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No hint is passed, so InfoText falls back to its default empty string.
        InfoText(
            title = stringResource(id = ResourceIds.deposit_limits_title),
            text = state.depositAmountLimits
        )
        // The average processing time is shown as the main value, with the maximum time placed
        // beside it as the hint.
        InfoText(
            title = stringResource(id = ResourceIds.processing_time_title),
            text = state.averageDepositProcessingTime,
            hint = state.maxDepositProcessingTime
        )
    }
}

@Composable
private fun InfoText(
    title: String,
    text: String,
    hint: String = "",
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This padding adds to the column's own start padding, putting the title 32dp from the
        // edge, level with the value text below.
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 7.dp, end = 16.dp),
            text = title,
            color = AppTheme.color.text.c400,
            style = AppTheme.typography.bodyS13
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = text,
                color = AppTheme.color.text.c600,
                style = AppTheme.typography.bodyL17
            )
            // This Text is composed even when the hint is empty, and in that case it still takes
            // up its 8dp and 16dp of padding.
            Text(
                modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                text = hint,
                color = AppTheme.color.text.c400,
                style = AppTheme.typography.bodyL17
            )
        }
    }
}
