/*
 * Shows a verification intro screen: a top bar whose navigation action calls onBackClick, a
 * centred block with an image, title, description and a stepper list of the given steps, and a
 * primary button below that calls onVerifyClick. It holds no state of its own, since all data
 * comes in through parameters and every user action goes straight out through the two callbacks.
 */
package verification.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.stepper.StepperItem
import app.stepper.StepperList
import app.theme.FxTheme
import app.topappbar.FxTopAppBar
import app.topappbar.crossNavigationAction
import app.uikit.button.FxPrimaryButton
import app.uikit.image.FxImage
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import kotlinx.collections.immutable.ImmutableList

/**
 * Stateless, so the caller owns the steps and decides what back and verify do. Compose treats
 * ImmutableList as stable, so it can skip recomposing this screen when an equal list is passed
 * again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongMethod")
public fun VerificationStepsScreenView(
    steps: ImmutableList<StepperItem>,
    onVerifyClick: () -> Unit,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit
) {
    // Scaffold reports the top bar's height through paddingValues, and the outer Column applies it
    // so the content starts below the bar rather than underneath it.
    Scaffold(
        modifier = modifier,
        topBar = {
            FxTopAppBar(
                title = null,
                testTag = "title",
                behavior = TopAppBarDefaults.pinnedScrollBehavior(),
                navigationAction = crossNavigationAction(onBackClick)
            )
        },
        backgroundColor = FxTheme.color.fill.c100
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column all the height the button leaves free, and
            // Arrangement.Center centres the image, texts and stepper in that space, which keeps
            // the button pinned at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                FxImage(
                    id = ResourceIdsDrawable.verification,
                    testTag = "verificationImageId",
                    contentDescription = ""
                )
                Text(
                    modifier = Modifier.padding(top = 24.dp),
                    text = stringResource(ResourceIds.kyc_verification_title),
                    color = FxTheme.color.text.c600,
                    style = FxTheme.typography.titleL20
                )
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(ResourceIds.kyc_verification_description),
                    color = FxTheme.color.text.c500,
                    textAlign = TextAlign.Center,
                    style = FxTheme.typography.bodyL17
                )
                // Sets a fixed 24dp gap between the description and the stepper, matching the
                // image-to-title spacing.
                Spacer(Modifier.height(24.dp))

                StepperList(
                    steps
                )
            }
            // It sits outside the weighted column, so it is laid out after it at the bottom of the
            // screen, and a tap calls onVerifyClick directly.
            FxPrimaryButton(
                modifier = Modifier.padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 32.dp),
                text = stringResource(ResourceIds.aml_aml_verification_button),
                testTag = "verify_button",
                onClick = onVerifyClick
            )
        }
    }
}
