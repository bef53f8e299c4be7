/*
 * Draws a full-screen Compose layout: an image, a title and a description centered on the screen,
 * and two stacked full-width buttons anchored to the bottom. The screen holds no state of its own.
 * Each button click goes straight to the callback the caller passed in, so all navigation or
 * follow-up logic lives with the caller. Every text, the image and all colors and typography come
 * from resource ids and the FxTheme tokens.
 */
package survey.referral.ui

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable

import app.uikit.button.FxPrimaryButton
import app.uikit.button.FxSecondaryGrayButton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.Image

import app.theme.FxTheme

/**
 * The modifier parameter applies only to the Scaffold. The inner Box and columns build their own
 * modifiers from scratch.
 */
@Composable
fun NotReferralCountryScreen(
    onPrimaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    onSecondaryClick: () -> Unit
) = Scaffold(modifier, backgroundColor = FxTheme.color.fill.c100) { paddings ->
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Box stacks its children instead of arranging them in sequence. This column and the
        // button column are placed independently: this one is centered both ways, the other is
        // pinned to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription makes accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(ResourceIdsDrawable.notReferralCountryImage),
                contentDescription = null,
                modifier = Modifier
            )

            // The 64dp top padding separates the title from the image. The 16dp side padding keeps
            // the centered text off the screen edges.
            Text(
                text = stringResource(ResourceIds.notReferralCountryTitle),
                style = FxTheme.typography.displayL30,
                color = FxTheme.color.text.c600,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 64.dp,
                        end = 16.dp
                    )
            )

            // The 40dp bottom padding leaves space under the description at the end of the
            // centered block.
            Text(
                text = stringResource(ResourceIds.notReferralCountryDescription),
                style = FxTheme.typography.bodyL17,
                color = FxTheme.color.text.c500,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 40.dp,
                    )
            )
        }

        // The padding comes before fillMaxWidth. The buttons therefore span the full width minus
        // 32dp on each side and sit 32dp above the bottom edge.
        Column(
            modifier = Modifier
                .padding(32.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Vertical 12dp padding puts 12dp above this button and 12dp between it and the
            // secondary button. The testTag lets UI tests find the button by that string.
            FxPrimaryButton(
                text = stringResource(ResourceIds.notReferralCountryPrimaryButton),
                testTag = "primary_button_id",
                onClick = onPrimaryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
            )

            // Only bottom padding is used here, so the 12dp gap above comes from the primary
            // button's padding.
            FxSecondaryGrayButton(
                text = stringResource(ResourceIds.notReferralCountrySecondaryButton),
                testTag = "secondary_gray_button_id",
                onClick = onSecondaryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
            )
        }
    }
}
