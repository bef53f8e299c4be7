/*
 * Renders the referral screen in Jetpack Compose. It shows a top bar and a scrolling column with a
 * header, a banner chosen by the user's referral permission, reward details, an optional
 * invited-friends list, terms, and a bottom button. ReferralScreen holds no state of its own: it
 * reads everything from ReferralViewState and reports each click to onAction as an Action, except
 * back, which goes to onBackClick. BannerPart decides what the banner area contains. BannerView
 * draws the banner card, and BannerButton draws the card's first button, whose bottom padding
 * depends on whether a second button follows. The private composables share nothing beyond their
 * parameters.
 */
package app.referral.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.shimmer.PlaceholderBox
import app.referral.TermsAndConditionsView
import com.pelmemex.feature.referral.domain.model.ReferralPermission
import com.pelmemex.feature.referral.presentation.viewmodel.Referral.Action
import com.pelmemex.feature.referral.presentation.viewmodel.ReferralViewState
import com.pelmemex.feature.referral.presentation.viewmodel.ReferralViewState.Banner
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.MATCH_PARENT
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.topappbar.FxTopAppBar
import app.topappbar.getDefaultNavigationAction
import androidx.compose.material3.TopAppBarDefaults
import app.uikit.button.FxPrimaryButton
import app.uikit.button.FxSecondaryBlueButton

@Composable
internal fun ReferralScreen(
    viewState: ReferralViewState,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit,
) {
    // Modifier order matters here. The Scaffold's paddingValues are applied first, so the content
    // starts below the top bar. The 16dp padding comes after verticalScroll, so that inset sits
    // inside the scrollable content and moves with it rather than staying fixed at the edges.
    Scaffold(
        modifier = modifier,
        topBar = {
            FxTopAppBar(
                testTag = "app_bar",
                title = stringResource(id = ResourceIds.referralTitle),
                behavior = TopAppBarDefaults.pinnedScrollBehavior(),
                navigationAction = getDefaultNavigationAction(onBackClick)
            )
        },
        backgroundColor = FxTheme.color.fill.c100
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Header()

            // Each banner callback maps to one fixed Action. BannerPart decides which of these
            // buttons actually appear for the current permission.
            BannerPart(
                banner = viewState.banner,
                onShareLinkClick = {
                    onAction(Action.ShareReferralClicked)
                },
                onDepositClick = {
                    onAction(Action.FundWalletClicked)
                },
                onVerifyClick = {
                    onAction(Action.UploadDocumentsClicked)
                },
                onTradingClick = {
                    onAction(Action.StartTradingClicked)
                }
            )

            HowWorksView(
                viewState.reward,
                modifier = Modifier.padding(top = 32.dp)
            )

            // The friends section is composed only while shouldShowFriends is true. The trailing
            // lambda passed to InvitedFriendsView sends LoadInvitedFriends.
            if (viewState.shouldShowFriends) {
                InvitedFriendsView(
                    viewState,
                    modifier = Modifier.padding(top = 32.dp)
                ) { onAction(Action.LoadInvitedFriends) }
            }

            // The 64dp bottom padding separates the terms from the primary button that follows.
            TermsAndConditionsView(
                viewState.reward,
                modifier = Modifier.padding(top = 32.dp, bottom = 64.dp)
            ) { onAction(Action.OpenTermsAndConditions) }

            // The label and the action of the bottom button both come from
            // viewState.primaryButton, so the state decides what this button does. The screen
            // forwards that Action unchanged.
            FxPrimaryButton(
                stringResource(id = viewState.primaryButton.titleRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 8.dp),
                onClick = {
                    onAction(viewState.primaryButton.action)
                },
                testTag = "primary_button_id"
            )
        }
    }
}

/**
 * Draws one banner button in one of two styles. When isSecondary is true it uses the secondary
 * blue style with the icon leading and tinted primary c500. Otherwise it uses the primary style
 * with the icon trailing and tinted white. The bottom padding is 24dp only when no second button
 * follows, because the second button in BannerView adds its own 24dp bottom padding.
 */
@Composable
private fun BannerButton(
    onClick: () -> Unit,
    text: String,
    tag: String,
    isSecondary: Boolean,
    hasSecondaryButton: Boolean
) {
    val modifier = Modifier.padding(
        start = 40.dp,
        top = 16.dp,
        end = 40.dp,
        bottom = if (hasSecondaryButton) 0.dp else 24.dp
    )
    // The icon is a composable lambda passed as a slot. Its tint is chosen from isSecondary when
    // the button composes that slot.
    val icon = @Composable {
        val tint = if (isSecondary) FxTheme.color.primary.c500 else Color.White
        Icon(
            painter = painterResource(id = ResourceIdsDrawable.bannerButtonIcon),
            contentDescription = null,
            tint = tint
        )
    }

    if (isSecondary) {
        FxSecondaryBlueButton(
            text,
            modifier = modifier,
            leadingContent = icon,
            onClick = onClick,
            testTag = tag
        )
    } else {
        FxPrimaryButton(
            text,
            modifier = modifier,
            trailingIcon = icon,
            onClick = onClick,
            testTag = tag
        )
    }
}

/**
 * Shows a 240dp, full-width shimmer placeholder in place of the banner while it loads.
 */
@Composable
private fun BannerLoader() {
    PlaceholderBox(
        width = MATCH_PARENT,
        height = 240.dp,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .withAutoTestResId("list_second_shimmer_id")
    )
}

@Composable
private fun BannerPart(
    banner: Banner,
    onShareLinkClick: () -> Unit,
    onDepositClick: () -> Unit,
    onVerifyClick: () -> Unit,
    onTradingClick: () -> Unit
) {
    // Loading takes priority: while isLoading is true the placeholder shows, whatever bannerType
    // holds.
    if (banner.isLoading) {
        BannerLoader()
    } else {
        // Each permission maps to one banner layout. The else branch renders nothing in the banner
        // area for any other value.
        when (banner.bannerType) {
            // Both link states get the same plain share button, with no card around it.
            ReferralPermission.HasALink,
            ReferralPermission.HasNoLink -> {
                FxPrimaryButton(
                    stringResource(id = ResourceIds.shareLinkButton),
                    modifier = Modifier.padding(horizontal = 36.dp),
                    onClick = onShareLinkClick,
                    testTag = "referral_share_link_button"
                )
            }

            // HasNoDeposit and NotVerified share the same title and description. They differ only
            // in the button text and the callback: deposit here, verify below.
            ReferralPermission.HasNoDeposit -> {
                BannerView(
                    title = stringResource(id = ResourceIds.bannerTitle),
                    subtitle = stringResource(id = ResourceIds.bannerDescription),
                    primaryButtonText = stringResource(id = ResourceIds.depositButton),
                    titleTag = "referral_has_no_deposit_title",
                    subtitleTag = "referral_has_no_deposit_description",
                    primaryButtonTag = "referral_has_no_deposit_button",
                    onPrimaryClick = onDepositClick
                )
            }

            ReferralPermission.NotVerified -> {
                BannerView(
                    title = stringResource(id = ResourceIds.bannerTitle),
                    subtitle = stringResource(id = ResourceIds.bannerDescription),
                    primaryButtonText = stringResource(id = ResourceIds.verifyButton),
                    titleTag = "referral_not_verified_title",
                    subtitleTag = "referral_not_verified_description",
                    primaryButtonTag = "referral_not_verified_button",
                    onPrimaryClick = onVerifyClick
                )
            }

            // This is the only card without a subtitle, so BannerView never composes the subtitle
            // text and the subtitleTag passed here goes unused.
            ReferralPermission.HasNoEnoughTradingPositions -> {
                BannerView(
                    title = stringResource(id = ResourceIds.tradingPositionsTitle),
                    subtitle = null,
                    primaryButtonText = stringResource(id = ResourceIds.tradingButton),
                    titleTag = "referral_has_no_enough_trading_positions_title",
                    subtitleTag = "referral_has_no_enough_trading_positions_description",
                    primaryButtonTag = "referral_has_no_enough_trading_positions_button",
                    onPrimaryClick = onTradingClick
                )
            }

            // This is the only case with two buttons. Deposit is the primary button and verify is
            // the secondary one. Because secondaryText and onSecondaryClick are both set, the
            // first button gets no bottom padding.
            ReferralPermission.NotVerifiedAndFunded -> {
                BannerView(
                    title = stringResource(id = ResourceIds.bannerTitle),
                    subtitle = stringResource(id = ResourceIds.bannerDescription),
                    primaryButtonText = stringResource(id = ResourceIds.depositButton),
                    titleTag = "referral_not_verified_and_funded_title",
                    subtitleTag = "referral_not_verified_and_funded_description",
                    primaryButtonTag = "referral_not_verified_and_funded_primary_button",
                    onPrimaryClick = onDepositClick,
                    secondaryTag = "referral_not_verified_and_funded_secondary_button",
                    secondaryText = stringResource(id = ResourceIds.verifyButton),
                    onSecondaryClick = onVerifyClick
                )
            }

            else -> {}
        }
    }
}

/**
 * Draws a banner card with 12dp rounded corners. The shadow is drawn unclipped, the fill colour
 * goes on top of it, and the background drawable is stretched over the whole card. The card then
 * holds the title, an optional subtitle and one or two buttons. isSecondary defaults to false and
 * BannerPart never passes it, so from BannerPart the first button always uses the primary style.
 */
@Composable
private fun BannerView(
    title: String,
    subtitle: String?,
    primaryButtonText: String,
    titleTag: String,
    subtitleTag: String,
    primaryButtonTag: String,
    onPrimaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    secondaryTag: String? = null,
    secondaryText: String? = null,
    isSecondary: Boolean = false,
    onSecondaryClick: (() -> Unit)? = null
) {
    // The second button exists only when both its text and its click handler are non-null. Passing
    // just secondaryTag has no effect.
    val hasSecondaryButton = secondaryText != null && onSecondaryClick != null
    val shape = RoundedCornerShape(12.dp)
    // The shadow comes before the background so both use the same shape, and paint comes after the
    // background so the drawable is drawn over the fill. wrapContentHeight with unbounded = true
    // lets the card take its content's height even when that exceeds the incoming maximum height.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .wrapContentHeight(unbounded = true)
            .shadow(elevation = 4.dp, shape = shape, clip = false)
            .background(
                color = FxTheme.color.fill.c100,
                shape = shape
            )
            .paint(
                painterResource(id = ResourceIdsDrawable.bannerBackground),
                contentScale = ContentScale.FillBounds
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier
                .withAutoTestResId(titleTag)
                .padding(start = 12.dp, top = 16.dp, end = 12.dp),
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.displayM22,
            textAlign = TextAlign.Center
        )
        // The subtitle row is skipped entirely when subtitle is null, and the subtitle's test tag
        // is then never applied.
        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier
                    .withAutoTestResId(subtitleTag)
                    .padding(start = 12.dp, top = 8.dp, end = 12.dp),
                color = FxTheme.color.text.c400,
                style = FxTheme.typography.bodyS13,
                textAlign = TextAlign.Center
            )
        }

        // The first button's bottom padding depends on hasSecondaryButton, so the space below the
        // card stays at 24dp whether the card shows one button or two.
        BannerButton(
            onClick = onPrimaryClick,
            text = primaryButtonText,
            tag = primaryButtonTag,
            isSecondary = isSecondary,
            hasSecondaryButton = hasSecondaryButton
        )

        // hasSecondaryButton already guarantees that secondaryText and onSecondaryClick are
        // non-null inside this block. The empty-string fallback and the safe call therefore never
        // change what is shown or invoked. If secondaryTag is null, the test tag falls back to
        // "secondary_blue_button_id".
        if (hasSecondaryButton) {
            FxSecondaryBlueButton(
                secondaryText ?: "",
                modifier = Modifier.padding(
                    start = 40.dp,
                    top = 12.dp,
                    end = 40.dp,
                    bottom = 24.dp
                ),
                testTag = secondaryTag ?: "secondary_blue_button_id",
                leadingContent = {
                    Icon(
                        painter = painterResource(id = ResourceIdsDrawable.bannerButtonIcon),
                        contentDescription = null,
                        tint = FxTheme.color.primary.c500
                    )
                },
                onClick = { onSecondaryClick?.invoke() }
            )
        }
    }
}

/**
 * Draws the fixed header image and the referral header title with 24dp above and below the title.
 * It takes no parameters and does not depend on viewState.
 */
@Composable
private fun Header() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            modifier = Modifier.padding(top = 8.dp),
            painter = painterResource(id = ResourceIdsDrawable.headerImage),
            contentDescription = null
        )
        Text(
            text = stringResource(id = ResourceIds.referralHeaderTitle),
            modifier = Modifier.padding(top = 24.dp, bottom = 24.dp),
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.displayL30
        )
    }
}
