/*
 * Renders the account configuration screen from an AccountConfiguration.ViewState and sends user
 * interactions back through a single onAction callback. ConfigurationScreen wraps the content in a
 * scaffold with a pinned top bar. It stacks an optional partnership block above the list of
 * trading-platform items in one vertically scrolling column, and overlays a partnership bottom
 * sheet when the state marks it Shown. Selection, highlighting and visibility all come from the
 * state, so they change only after the caller supplies a new state. System back and the top-bar
 * navigation both emit ChangeScreenToSelector.
 */
package fabricate.screen.configuration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.topappbar.FxTopAppBar
import app.topappbar.getDefaultNavigationAction
import app.test.safeClickable
import app.test.withAutoTestResId
import androidx.activity.compose.BackHandler
import app.uikit.image.FxIcon
import app.uikit.scaffold.FxScaffold
import app.compose.util.highlight
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.configuration.AccountConfiguration
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.model.TradingAccountFabricate
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun ConfigurationScreen(
    state: AccountConfiguration.ViewState,
    onAction: (Component.Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // Enabled unconditionally, so while this screen is composed the system back gesture is always
    // intercepted and routed to the selector screen, the same action the navigation icon sends.
    BackHandler(true) { onAction(TradingAccountFabricate.Action.ChangeScreenToSelector) }

    // Pinned behaviour keeps the bar in place, while its scroll state still follows the content
    // through the connection attached below.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The nestedScroll modifier sits on the scaffold so the scroll events of the inner
    // verticalScroll column reach the top bar's behaviour; without it the bar would not react to
    // content scrolling.
    FxScaffold(
        modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            FxTopAppBar(
                title = stringResource(ResourceIds.configurationTitle),
                testTag = "title",
                behavior = scrollBehavior,
                insets = TopAppBarDefaults.windowInsets,
                navigationAction = getDefaultNavigationAction {
                    onAction(TradingAccountFabricate.Action.ChangeScreenToSelector)
                }
            )
        }
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The partnership section appears only when a partnership is selected; with null, the
            // trading platforms title is the first thing in the column.
            state.selectedPartnership?.let {
                PartnershipBlock(
                    item = it,
                    onAction = onAction
                )
            }
            // Always composed, even for an empty list, in which case only the section title and
            // the 8dp vertical padding remain.
            TradingPlatformsBlock(
                list = state.garsaRenList,
                onAction = onAction
            )
        }

        // The bottom sheet is placed outside the scrolling column
        (state.partnershipBottomSheet as? AccountConfiguration.PartnershipBottomSheet.Shown)?.let {
            // The safe cast turns every other bottom-sheet state into null, so nothing is drawn
            // unless the state is exactly Shown.
            PartnershipBottomSheet(it, onAction)
        }
    }
}

/**
 * Shows the section title, a tappable row with a label on the left and the selected partnership's
 * title and arrow on the right, and a fixed description under the row.
 */
@Composable
private fun PartnershipBlock(
    item: AccountConfiguration.PartnershipUi,
    onAction: (Component.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title(
            ResourceIds.partnershipTitle,
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 12.dp)
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 18.dp)
                .withAutoTestResId("partnership_block")
                .safeClickable {
                    // PartnershipClick carries no payload, so the handler must work out what to do
                    // from its own state.
                    onAction(AccountConfiguration.Action.PartnershipClick)
                }
        ) {
            // Weight 1f gives this label all width left after the title and icon are measured,
            // pushing those two to the trailing edge.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(ResourceIds.partnershipLabel),
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.bodyM15
            )
            Text(
                text = item.title,
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.bodyMAccent15
            )
            FxIcon(
                id = ResourceIdsDrawable.arrowIcon,
                testTag = "partnership_arrow_icon",
                modifier = Modifier.size(24.dp),
                tint = FxTheme.color.primary.c500
            )
        }
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp, bottom = 28.dp),
            text = stringResource(ResourceIds.partnershipDescription),
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.bodyM15
        )
    }
}

/**
 * Kotlin's uppercase() uses locale-invariant rules, so the section heading is capitalised the same
 * way whatever the device locale.
 */
@Composable
private fun Title(titleRes: Int, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(titleRes).uppercase(),
        color = FxTheme.color.text.c300,
        style = FxTheme.typography.labelS12
    )
}

/**
 * Draws a rounded pill badge; isRecommended switches both the fill and the text colour to the
 * primary palette, otherwise neutral fill and text colours are used.
 */
@Composable
private fun GarsaRenHint(hint: String, isRecommended: Boolean, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(
                color = if (isRecommended) FxTheme.color.primary.c100 else FxTheme.color.fill.c200,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 10.dp, vertical = 2.dp)
    ) {
        Text(
            text = hint,
            color = if (isRecommended) FxTheme.color.primary.c500 else FxTheme.color.text.c500,
            style = FxTheme.typography.bodyS13
        )
    }
}

/**
 * Draws one selectable platform row with title, hint badge, highlighted description and a check
 * mark, followed by an inset divider.
 */
@Composable
private fun GarsaRenItem(
    item: AccountConfiguration.GarsaRenUi,
    onAction: (Component.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Selected rows get the c150 fill and unselected rows c100, so selection shows in the
    // background as well as in the check icon.
    val backgroundColor = if (item.isSelected) FxTheme.color.fill.c150 else FxTheme.color.fill.c100
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .background(backgroundColor)
                .padding(16.dp)
                .withAutoTestResId("trading_platform_item")
                .safeClickable {
                    // The click reports the item's key rather than its position, so the handler
                    // identifies the platform independently of list order.
                    onAction(AccountConfiguration.Action.GarsaRenClick(item.key))
                }
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        item.title,
                        modifier = Modifier.weight(1f),
                        color = FxTheme.color.text.c600,
                        style = FxTheme.typography.labelL17
                    )
                    GarsaRenHint(hint = item.hint, isRecommended = item.isRecommended)
                }
                // Both highlight phrases come from string resources and are applied one after the
                // other to the description with the same c600 span style, while the rest of the
                // text stays c500.
                val firstHighlight = stringResource(ResourceIds.descriptionHighlightFirst)
                val secondHighlight = stringResource(ResourceIds.descriptionHighlightSecond)
                val highlightStyle = SpanStyle(color = FxTheme.color.text.c600)
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = item.description
                        .highlight(firstHighlight, highlightStyle)
                        .highlight(secondHighlight, highlightStyle),
                    color = FxTheme.color.text.c500,
                    style = FxTheme.typography.bodyM15
                )
            }
            // The 24dp box is reserved even when the item is not selected, so the text column
            // keeps the same width and does not shift when the check mark appears.
            Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.TopStart) {
                if (item.isSelected) {
                    FxIcon(
                        id = ResourceIdsDrawable.checkIcon,
                        testTag = "trading_platform_check_icon",
                        modifier = Modifier.fillMaxSize(),
                        tint = FxTheme.color.primary.c500,
                    )
                }
            }
        }
        // The divider is inset 16dp from the start and drawn after every item, including the last.
        HorizontalDivider(
            modifier = Modifier.padding(start = 16.dp),
            color = FxTheme.color.stroke.c100
        )
    }
}

/**
 * Lays out the trading platforms heading and then one GarsaRenItem per list entry, passing the
 * same onAction to each.
 */
@Composable
private fun TradingPlatformsBlock(
    list: ImmutableList<AccountConfiguration.GarsaRenUi>,
    onAction: (Component.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title(
            ResourceIds.tradingPlatformsTitle,
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 12.dp)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(vertical = 8.dp)
        ) {
            // A plain forEach composes every item at once; a lazy list would not fit here because
            // the parent column already scrolls vertically with unbounded height.
            list.forEach { item ->
                GarsaRenItem(item = item, onAction = onAction)
            }
        }
    }
}
