/*
 * Renders the invited-friends block of the referral screen with Jetpack Compose.
 * InvitedFriendsView is the entry point: under a title it shows one of three states read from
 * ReferralViewState, which are an error row with a retry button, a shimmer loader, or the friends
 * list. The list path can add granted and in-progress totals. It then shows either an empty
 * illustration with a hint or a horizontal LazyRow, filled by addFriendItems with real friends
 * first and then empty slots. Tapping a friend opens a balloon tooltip with that friend's hint
 * text, and withAutoTestResId tags each piece for UI tests.
 */
package app.referral.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.feature.referral.presentation.viewmodel.ReferralViewState
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.resources2.ResourceIdsMain
import app.test.ShadowColor
import app.test.ShadowData
import app.test.ShadowElevation
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.button.FxSecondaryGrayButton
import referral.model.InvitedFriendInfo
import ui.shimmer.PlaceholderBox

// region List
private fun LazyListScope.addFriendItems(
    list: List<InvitedFriendInfo>,
    viewState: ReferralViewState
) {
    // Keys come from friendNumber, and Compose lazy lists throw at runtime when two items share a
    // key, so friend numbers must be unique within the list. The index is used only to build the
    // per-item test tag referral_tooltip_$index.
    itemsIndexed(
        items = list,
        key = { _, item -> item.friendNumber }
    ) { index, item ->
        FriendItem(item, index)
    }
    // Appends getLeftFriendCount() placeholder slots after the real friends, so a count of zero
    // adds nothing. These items have no key, so Compose tracks them by position.
    items(viewState.getLeftFriendCount()) { EmptyFriendItem() }
}

// region loader
@Composable
private fun InvitedFriendsLoader(tag: String, modifier: Modifier = Modifier) {
    // The caller's tag goes on the outer column, so tests find the whole loader rather than single
    // placeholders.
    Column(
        modifier = modifier.withAutoTestResId(tag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // horizontalScroll lets the row grow wider than the screen instead of squeezing its
        // children.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Six fixed circles, each 64dp plus 16dp end padding, make about 480dp. That is wider
            // than most phones, so the row scrolls instead of clipping.
            repeat(6) {
                PlaceholderBox(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clip(CircleShape),
                    width = 64.dp,
                    height = 64.dp
                )
            }
        }
        // Same hint text and style as the empty state in InvitedFriendsList, so the loader matches
        // the screen that usually follows it.
        Text(
            modifier = Modifier
                .padding(top = 8.dp),
            text = stringResource(ResourceIds.invited_friends_hint),
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.bodyM15
        )
    }
}

// region total friends info
@Composable
private fun TotalFriendsInfo(
    rewardsGrantedText: String,
    inProgressText: String
) {
    // Two label and value rows. The values are passed in already formatted, so this composable
    // does no counting of its own.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Row top padding adds to each Text's own 8dp top padding, so the first row sits 20dp
        // below the block above it.
        Row(
            modifier = Modifier
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .padding(top = 8.dp),
                text = stringResource(ResourceIds.rewards_granted_label),
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodyM15
            )
            // Only the value texts carry test tags, so tests read the numbers rather than the
            // static labels.
            Text(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .withAutoTestResId("placeholder_invited_friends_rewards_granted"),
                text = rewardsGrantedText,
                color = FxTheme.color.text.success,
                style = FxTheme.typography.labelL17
            )
        }
        // Same layout as the first row but with 6dp row padding, so the two rows are 14dp apart in
        // total.
        Row(
            modifier = Modifier
                .padding(top = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .padding(top = 8.dp),
                text = stringResource(ResourceIds.in_progress_label),
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodyM15
            )
            Text(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .withAutoTestResId("placeholder_invited_friends_fulfilling"),
                text = inProgressText,
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.labelL17
            )
        }
    }
}

// endregion

// region empty friends
@Composable
private fun EmptyFriends() {
    // The Box has no size or children. Modifier.paint sizes it to the drawable's intrinsic size by
    // default. Because background comes after paint in the chain, the gradient is drawn over the
    // image, fading its end edge into fill.c100.
    Box(
        modifier = Modifier
            .padding(top = 24.dp)
            .paint(painterResource(ResourceIdsDrawable.empty_friends_background))
            .background(
                Brush.horizontalGradient(
                    listOf(
                        Color.Transparent,
                        FxTheme.color.fill.c100
                    )
                )
            )
    )
}

/**
 * One unfilled slot in the LazyRow. It is decorative, and the null contentDescription keeps it out
 * of accessibility services.
 */
@Composable
private fun EmptyFriendItem() {
    Image(
        painter = painterResource(ResourceIdsDrawable.empty_friend_item),
        contentDescription = null
    )
}
// endregion

// region item
@Composable
private fun FriendItem(friendInfo: InvitedFriendInfo, index: Int, modifier: Modifier = Modifier) {
    // rememberBalloonBuilder keeps this configuration across recompositions instead of rebuilding
    // it every frame.
    val builder = rememberBalloonBuilder {
        this.setArrowSize(10)
        // Position 0.5 with ALIGN_ANCHOR points the arrow at the centre of the tapped item rather
        // than at the centre of the balloon.
        this.setArrowPosition(0.5f)
        this.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        // Int.MIN_VALUE is the Balloon library's wrap-content size spec, so the tooltip sizes
        // itself to its text in both directions.
        this.setWidth(Int.MIN_VALUE)
        this.setHeight(Int.MIN_VALUE)
        this.setPaddingHorizontal(0)
        this.setPaddingVertical(4)
        this.setMarginHorizontal(16)
        this.setCornerRadius(8f)
        this.setBackgroundColorResource(ResourceIdsMain.tooltip_background)
        this.setBalloonAnimation(BalloonAnimation.OVERSHOOT)
    }
    // The when on the tooltip's test tag has no else branch. It compiles only while these three
    // subtypes cover InvitedFriendInfo, so adding a subtype means updating this and the icon tag
    // in FriendItemTooltipContent.
    Balloon(
        modifier = modifier.withAutoTestResId("referral_tooltip_$index"),
        builder = builder,
        balloonContent = {
            Text(
                modifier = Modifier.padding(12.dp).withAutoTestResId(
                    when (friendInfo) {
                        is InvitedFriendInfo.Completed -> "referral_tooltip_completed"
                        is InvitedFriendInfo.InProgress -> "referral_tooltip_in_progress"
                        is InvitedFriendInfo.InCompleted -> "referral_tooltip_in_completed"
                    }
                ),
                text = friendInfo.hintText,
                color = FxTheme.color.text.inverted600,
                style = FxTheme.typography.bodyM15,
                textAlign = TextAlign.Center
            )
        }
    ) { balloonWindow ->
        FriendItemTooltipContent(
            friendInfo = friendInfo,
            modifier = Modifier
                .safeClickable {
                    // Each tap shows the balloon above the item. The balloon window comes from the
                    // Balloon composable, so it only exists inside this content lambda.
                    balloonWindow.showAlignTop()
                }
        )
    }
}

/**
 * Draws the visible friend cell that serves as the tooltip's anchor. The icon, progress value and
 * colour, title and title colour all come from friendInfo, so each subtype fixes its own look.
 */
@Composable
private fun FriendItemTooltipContent(friendInfo: InvitedFriendInfo, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The test tag names the subtype, so tests can check a friend's status without
            // comparing images.
            Image(
                modifier = Modifier.withAutoTestResId(
                    when (friendInfo) {
                        is InvitedFriendInfo.Completed -> "referral_friend_status_image_completed"
                        is InvitedFriendInfo.InProgress -> "referral_friend_status_image_in_progress"
                        is InvitedFriendInfo.InCompleted -> "referral_friend_status_image_in_completed"
                    }
                ),
                painter = painterResource(friendInfo.iconRes),
                contentDescription = null
            )
            // friendNumber is turned into a String before formatting, so the friend_number
            // resource must use a string placeholder.
            Text(
                modifier = Modifier
                    .padding(top = 6.dp),
                text = stringResource(ResourceIds.friend_number, friendInfo.friendNumber.toString()),
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodySAccent13,
                textAlign = TextAlign.Center
            )
            // clip comes before size, and a 10dp corner radius on a 5dp-tall bar rounds both ends
            // fully into a pill shape.
            LinearProgressIndicator(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .withAutoTestResId(
                        "referral_friend_status_progress"
                    )
                    .clip(RoundedCornerShape(size = 10.dp))
                    .size(64.dp, 5.dp),
                progress = friendInfo.progress,
                color = friendInfo.progressColor,
                trackColor = FxTheme.color.fill.c300
            )
            // title is a string resource id resolved here, while titleColor is used directly as a
            // colour.
            Text(
                modifier = Modifier
                    .withAutoTestResId("referral_friend_status_text")
                    .padding(top = 3.dp),
                text = stringResource(friendInfo.title),
                color = friendInfo.titleColor,
                textAlign = TextAlign.Center,
                style = FxTheme.typography.captionM12
            )
        }
    }
}

// endregion

// region error
@Composable
private fun InvitedFriendsError(onRetry: () -> Unit = {}) {
    // Reuses the EmptyFriends illustration above the retry row, so the error state keeps the same
    // height and look as an empty list. The default onRetry does nothing.
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EmptyFriends()
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Arguments are positional: the label, then the button's test id, then the modifier.
            // wrapContentSize keeps the button from filling the row, so the error text fits beside
            // it.
            FxSecondaryGrayButton(
                stringResource(ResourceIds.retry),
                "secondary_gray_button_id",
                Modifier.wrapContentSize(),
                buttonSpec = ButtonSpec(
                    shadowData = ShadowData(
                        ShadowElevation.LARGE,
                        ShadowColor.PRIMARY
                    )
                ),
                leadingContent = {},
                onClick = onRetry
            )
            Text(
                modifier = Modifier
                    .padding(start = 20.dp),
                text = stringResource(ResourceIds.invited_friends_error),
                color = FxTheme.color.text.danger,
                style = FxTheme.typography.bodyM15
            )
        }
    }
}
// endregion

@Composable
internal fun InvitedFriendsView(
    viewState: ReferralViewState,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(ResourceIds.invited_friends_title),
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.titleL20
        )
        // Error is checked before loading, so if both flags are true the error row wins and the
        // loader is not shown.
        if (viewState.isFriendsLoadingError) {
            InvitedFriendsError(onRetry)
        } else if (viewState.isFriendsLoading) {
            InvitedFriendsLoader("placeholder_invited_friends")
        } else {
            InvitedFriendsList(viewState)
        }
    }
}

@Composable
private fun InvitedFriendsList(
    viewState: ReferralViewState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Totals are optional, and both texts are read from the view state only when
        // getNeedToShowTotalInfo is true.
        if (viewState.getNeedToShowTotalInfo()) {
            // invited friends and rewards info
            TotalFriendsInfo(
                rewardsGrantedText = viewState.getGrantedCountText(),
                inProgressText = viewState.getInProgressCountText()
            )
        }
        val friendsList = viewState.getFriendsToShow()
        // When there are no friends to show, the placeholder slots from getLeftFriendCount are
        // skipped as well. Only the illustration and the hint appear.
        if (friendsList.isEmpty()) {
            // show empty state
            EmptyFriends()
            Text(
                modifier = Modifier
                    .padding(top = 8.dp),
                text = stringResource(ResourceIds.invited_friends_hint),
                color = FxTheme.color.text.c400,
                style = FxTheme.typography.bodyM15
            )
        } else {
            // spacedBy puts 16dp between items, so neither FriendItem nor EmptyFriendItem adds its
            // own horizontal padding.
            LazyRow(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                content = { addFriendItems(friendsList, viewState) }
            )
        }
    }
}

// endregion
