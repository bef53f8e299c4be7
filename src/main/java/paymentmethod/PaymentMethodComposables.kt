/*
 * Compose UI for choosing a payment provider in a top-up flow. PaymentMethodScreen reads a
 * PaymentMethodTea.State and shows either a shimmering placeholder list while loading or
 * PaymentMethodList, which draws one PaymentProviderView row per visible provider, an optional
 * show-more/less toggle and a Next button. Row clicks, the toggle and Next only report upward
 * through callbacks; nothing here keeps selection or expansion state, so the caller must supply a
 * new State for a checkbox, the list length or the toggle label to change. The line under each
 * provider label is picked from the provider's type.
 */
package paymentmethod

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import country.CountryCode
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.button.FxEmptyButton
import app.uikit.button.FxPrimaryButton
import checkbox.FxMintImageCheckBox
import app.uikit.image.FxIcon
import app.uikit.provider.ProviderIcon
import app.uikit.scaffold.FxScaffold
import app.util3.isDarkModeEnabled
import com.pelmemex.direct.ui.main.topup.paymentmethod.PaymentMethodTea
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.domain.models.ProviderType
import kotlinx.collections.immutable.toImmutableList
import ui.shimmer.PlaceholderBox

/**
 * One provider row: a checkbox, the label with an optional badge line, and the provider's icons at
 * the end. Clicking anywhere on the row passes this provider to onProviderSelected.
 */
@Composable
fun PaymentProviderView(
    context: Context,
    provider: PaymentProvider,
    countryCode: String?,
    isSelected: Boolean,
    showDebugInfo: Boolean,
    modifier: Modifier = Modifier,
    onProviderSelected: (PaymentProvider) -> Unit,
) {
    // Remembered so the same interaction source, and so the ripple state, survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // safeClickable comes before padding, so the click target and ripple also cover the 16dp
    // padding.
    Row(
        modifier = modifier
            .withAutoTestResId(provider.provider)
            .fillMaxWidth()
            .wrapContentHeight()
            .safeClickable(ripple(bounded = true), interactionSource) { onProviderSelected(provider) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox is given no click handler here; it only shows isSelected, and selection
        // arrives through the row's click.
        FxMintImageCheckBox(checked = isSelected, "paymentProviderCheckBox")
        Spacer(Modifier.size(12.dp))
        // Weight 1 gives the text column all width left after the checkbox and icon, which keeps
        // the icon at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            // In debug mode the provider's key and provider identifier are appended after the
            // label so rows can be told apart.
            val labelText = if (showDebugInfo) "${provider.label(context)} (${provider.key}/(${provider.provider})" else provider.label(context)
            Text(
                text = labelText,
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodyL17,
            )
            // A NONE provider gets no second line, so its row shows only the label.
            when (provider.type) {
                ProviderType.POPULAR -> PopularText(countryCode)
                ProviderType.RECOMMENDED -> RecommendedText()
                ProviderType.BEST_PRICE -> BestPriceText()
                ProviderType.LAST_USED -> LastUsedMethodText()
                ProviderType.NONE -> {}
            }
        }
        // The dark flag comes from LocalContext rather than the context parameter and decides
        // which icon variant is drawn.
        ProviderIcon(
            "provider_icon_id",
            provider.icons.toImmutableList(),
            isDark = isDarkModeEnabled(LocalContext.current),
        )
    }
}

/**
 * Builds a "popular in" caption by formatting the country name, found through
 * CountryCode.findByCountryCode, into the popularInCountry string.
 */
@Composable
fun PopularText(
    countryCode: String?,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = stringResource(ResourceIds.popularInCountry, stringResource(CountryCode.findByCountryCode(countryCode).countryNameRes)),
        color = FxTheme.color.warning.c500,
        style = FxTheme.typography.captionM12,
    )
}

@Composable
fun RecommendedText(
    modifier: Modifier = Modifier,
) {
    // The label and check icon sit 4dp apart; Color.Unspecified leaves the drawable's own colours
    // untinted.
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(ResourceIds.recommended),
            color = FxTheme.color.success.c600,
            style = FxTheme.typography.captionM12,
        )
        FxIcon(
            id = ResourceIdsDrawable.recommendedCheck,
            testTag = "paymentMethodRecommendedCheckIcon",
            tint = Color.Unspecified,
        )
    }
}

@Composable
fun BestPriceText(
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = stringResource(ResourceIds.bestPrice),
        color = FxTheme.color.warning.c500,
        style = FxTheme.typography.captionM12,
    )
}

@Composable
fun LastUsedMethodText(
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = stringResource(ResourceIds.lastUsedMethod),
        color = FxTheme.color.text.c400,
        style = FxTheme.typography.captionM12,
    )
}

/**
 * Placeholder shown while loading: one shimmer row per width, each a text-like bar and a 40dp
 * square where the icon would be.
 */
@Composable
private fun Loading() {
    Column(
        modifier = Modifier
            .withAutoTestResId("placeholder_payment_method"),
    ) {
        // Five fixed widths so the placeholder bars look like labels of differing lengths.
        listOf(78.dp, 143.dp, 102.dp, 190.dp, 129.dp)
            .forEach {
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PlaceholderBox(duration = 1200, width = it, height = 20.dp)
                    // The weighted spacer pushes the square to the row's end, matching the icon
                    // position in PaymentProviderView.
                    Spacer(modifier = Modifier.weight(1f))
                    PlaceholderBox(duration = 1200, width = 40.dp, height = 40.dp)
                }
            }
    }
}

/**
 * Full screen: a centred top bar plus either the loading placeholder or the provider list, with
 * snackbars shown through the given host state.
 */
@Composable
fun PaymentMethodScreen(
    state: PaymentMethodTea.State,
    snackbarHostState: SnackbarHostState,
    showDebugInfo: Boolean,
    onProviderSelected: (PaymentProvider) -> Unit,
    onShowMoreClicked: () -> Unit,
    onNextClicked: (PaymentProvider) -> Unit,
) {
    // The title is hidden while loading, and zero window insets stop the app bar from adding inset
    // padding of its own.
    FxScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = {
                    if (!state.isLoading) {
                        Text(
                            text = stringResource(ResourceIds.paymentMethodTitle),
                            color = FxTheme.color.text.c600,
                            style = FxTheme.typography.titleL20,
                        )
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = FxTheme.color.fill.c100
                ),
                windowInsets = WindowInsets(0, 0, 0, 0),
            )
        },
        snackbarHost = snackbarHostState,
        content = {
            Column(modifier = Modifier.fillMaxSize()) {
                // While isLoading is true, Loading replaces the whole list, including the Next
                // button.
                if (state.isLoading) {
                    Loading()
                } else {
                    PaymentMethodList(
                        state = state,
                        showDebugInfo = showDebugInfo,
                        onProviderSelected = onProviderSelected,
                        onShowMoreClicked = onShowMoreClicked,
                        onNextClicked = onNextClicked,
                    )
                }
            }
        },
    )
}

/**
 * Scrolling list of providers with an optional show-more/less toggle, plus a Next button below the
 * list.
 */
@Composable
private fun PaymentMethodList(
    state: PaymentMethodTea.State,
    showDebugInfo: Boolean,
    onProviderSelected: (PaymentProvider) -> Unit,
    onShowMoreClicked: () -> Unit,
    onNextClicked: (PaymentProvider) -> Unit,
) {
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize()) {
        val listState = rememberLazyListState()
        // Weight 1 lets the list take all height left over, so the Next button stays fixed below
        // it instead of scrolling away.
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = listState,
        ) {
            // Only visibleProviders is drawn; which providers it holds is decided by the state,
            // not here.
            val visibleProviders = state.visibleProviders
            // Each item key joins the provider's key and provider identifier; lazy lists need
            // these keys unique among the shown items, and stable keys keep rows matched when the
            // list grows or shrinks.
            items(
                count = visibleProviders.size,
                key = {
                    val provider = visibleProviders[it]
                    "${provider.key}${provider.provider}"
                },
            ) { position ->
                val provider = visibleProviders[position]
                // animateItem uses those keys to animate rows appearing, disappearing or moving
                // when the visible set changes.
                val modifier = Modifier.animateItem()
                // Whether a row is ticked is decided only by state.isSelected.
                val isSelected = state.isSelected(provider)
                PaymentProviderView(
                    context = context,
                    provider = provider,
                    countryCode = state.countryCode,
                    isSelected = isSelected,
                    modifier = modifier,
                    showDebugInfo = showDebugInfo,
                    onProviderSelected = { onProviderSelected(it) },
                )
                // A divider follows every row, the last included, and starts 52dp in from the left
                // edge.
                Divider(
                    modifier = Modifier.padding(start = 52.dp),
                    color = FxTheme.color.stroke.c100,
                )
            }
            // The toggle item exists only when the state asks for it; its text and arrow follow
            // isShowAll, and a click only calls onShowMoreClicked.
            if (state.isShowMoreBtnVisible) {
                item(key = "showMore") {
                    // For example, when isShowAll is true the button reads showLess with the
                    // up-style arrow; otherwise it reads showMore.
                    val (textRes, iconRes) = if (state.isShowAll) {
                        ResourceIds.showLess to ResourceIdsDrawable.showLessArrow
                    } else {
                        ResourceIds.showMore to ResourceIdsDrawable.showMoreArrow
                    }
                    FxEmptyButton(
                        modifier = Modifier
                            .animateItem()
                            .withAutoTestResId("showMoreButton"),
                        testTag = "showMoreButtonInner",
                        text = stringResource(textRes),
                        endIcon = {
                            FxIcon(
                                id = iconRes,
                                testTag = "paymentMethodArrowIcon",
                                tint = Color.Unspecified,
                            )
                        },
                        onClick = onShowMoreClicked
                    )
                }
            }
        }
        // This list is only composed when isLoading is false, so here the button is in practice
        // always enabled.
        FxPrimaryButton(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .padding(top = 16.dp, bottom = 24.dp)
                .withAutoTestResId("nextButton"),
            contentTag = "nextButtonInnerText",
            text = stringResource(ResourceIds.next),
            enabled = !state.isLoading,
            onClick = {
                val provider = state.selectedProvider
                if (provider != null) {
                    // Next with no selected provider does nothing; with one, that provider is
                    // passed on.
                    onNextClicked(provider)
                }
            },
        )
    }
}
