/*
 * Shows a full-screen referral success view: a centered column of image, title and message on the
 * theme's fill background, with a primary button pinned to the bottom. The caller supplies the
 * button's enabled state and click handler, and the screen keeps no state of its own.
 */
package survey.referral.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.uikit.button.FxPrimaryButton

/**
 * isEnabled affects only the button, and onClick is passed to it unchanged, so the caller decides
 * when a tap is allowed and what it does.
 */
@Composable
fun SuccessReferredScreen(
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The Scaffold and the inner Box use the same fill color, so the content area has one uniform
    // background.
    Scaffold(
        modifier = modifier,
        backgroundColor = FxTheme.color.fill.c100
    ) {
        // TopStart only applies to children without their own alignment; the column and the button
        // each set theirs with align.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(FxTheme.color.fill.c100),
            contentAlignment = Alignment.TopStart,
        ) {
            // align(Center) centers the whole column in the Box, while Arrangement.Top stacks the
            // image and texts from the column's top.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(ResourceIdsDrawable.successReferredImage),
                    contentDescription = null
                )

                // The 64dp top padding sets the gap between the image and the title, and the side
                // padding keeps long titles off the edges.
                Text(
                    modifier = Modifier.padding(
                        top = 64.dp,
                        start = 16.dp,
                        end = 16.dp
                    ),
                    text = stringResource(ResourceIds.successReferredTitle),
                    color = FxTheme.color.text.c600,
                    textAlign = TextAlign.Center,
                    style = FxTheme.typography.displayL30,
                )

                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(ResourceIds.successReferredMessage),
                    color = FxTheme.color.text.c500,
                    textAlign = TextAlign.Center,
                    style = FxTheme.typography.labelL17,
                )
            }

            // The test tag lets UI tests find the button, and align(BottomCenter) with 32dp
            // padding keeps it at the bottom, apart from the centered column.
            FxPrimaryButton(
                text = stringResource(ResourceIds.successReferredButton),
                testTag = "primary_button_id",
                modifier = Modifier
                    .padding(32.dp)
                    .align(Alignment.BottomCenter),
                enabled = isEnabled,
                onClick = onClick
            )
        }
    }
}
