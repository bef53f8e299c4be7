/*
 * Shows a full-screen success message once verification is done: a top bar with a cross action,
 * then a centered image, title and description, with a primary button below them. The composable
 * keeps no state of its own. A tap on the cross goes to onBackClick and a tap on the button goes
 * to onNextClick, so the caller decides where each one leads.
 */
package verification.screens

import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.topappbar.FxTopAppBar
import app.topappbar.crossNavigationAction
import app.uikit.button.FxPrimaryButton
import app.uikit.image.FxImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * When user completes verification this screen is shown.
 */
@Composable
fun VerifyCompleteScreen(
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    // The caller's modifier is applied to the Scaffold, so its size and placement come from
    // outside. The top bar title is null, so the bar shows only the cross action.
    Scaffold(
        modifier = modifier,
        topBar = {
            FxTopAppBar(
                title = null,
                testTag = "title",
                behavior = TopAppBarDefaults.pinnedScrollBehavior(),
                navigationAction = crossNavigationAction(onClick = onBackClick),
            )
        },
        backgroundColor = FxTheme.color.fill.c100,
    ) {
        // The outer column stacks the weighted content area above the button. Because the weighted
        // child takes all the leftover height, the button lands at the bottom even with
        // Arrangement.Top.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) makes this column fill whatever height the button leaves free. Center
            // then places the image and texts in the middle of that space, not in the middle of
            // the whole screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                FxImage(
                    id = ResourceIdsDrawable.verificationCompleteSuccess,
                    testTag = "verificationCompleteSuccessImageId",
                    contentDescription = "",
                )

                // The title has 32dp side padding, wider than the description's 16dp, so it wraps
                // in a narrower band. The 36dp top gap separates it from the image.
                Text(
                    modifier = Modifier.padding(
                        start = 32.dp,
                        top = 36.dp,
                        end = 32.dp,
                    ),
                    text = stringResource(ResourceIds.verifyCompleteTitle),
                    style = FxTheme.typography.titleL20,
                    color = FxTheme.color.text.c600,
                    textAlign = TextAlign.Center,
                )

                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                    ),
                    text = stringResource(ResourceIds.verifyCompleteDescription),
                    style = FxTheme.typography.bodyL17,
                    color = FxTheme.color.text.c600,
                    textAlign = TextAlign.Center,
                )
            }

            // The button sits outside the weighted column, so it stays at the bottom however long
            // the texts are. Its 32dp bottom padding keeps it off the screen edge.
            FxPrimaryButton(
                modifier = Modifier.padding(
                    start = 32.dp,
                    top = 24.dp,
                    end = 32.dp,
                    bottom = 32.dp,
                ),
                text = stringResource(ResourceIds.verifyCompleteNext),
                onClick = onNextClick,
                testTag = "verify_button_next"
            )
        }
    }
}
