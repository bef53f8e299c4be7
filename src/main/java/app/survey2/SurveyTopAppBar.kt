/*
 * Provides two survey composables: a loading box with a centered 40 dp spinner, and a top bar row.
 * The bar shows a back button unless the step is first. Only when squenceNameRes exceeds 2 does it
 * add an animated progress bar and a close button. Both buttons forward their clicks to the
 * caller's lambdas.
 */
package app.survey2

import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.unit.Dp
import app.test.withAutoTestResId
import app.uikit.button.FxEmptyIconButton
import button.AppButtonDefaults
import app.resources2.ResourceIdsDrawable
import app.resources2.ResourceIds
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.FxTheme

@Composable
fun SurveyLoading(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The spinner aligns itself to the center, overriding the box's TopStart alignment, and
        // carries a test id for automated UI tests.
        CircularProgressIndicator(
            modifier =
                Modifier
                    .size(Dp(40f))
                    .align(Alignment.Center)
                    .withAutoTestResId("progressBarId"),
            color = FxTheme.color.primary.c500,
        )
    }
}

@Composable
fun SurveyTopAppBar(
    isFirst: Boolean,
    progress: Float,
    squenceNameRes: Int,
    onClickBack: () -> Unit,
    onClickClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!isFirst) {
            FxEmptyIconButton(
                iconResId = ResourceIdsDrawable.icBack,
                testTag = "back_icon_button_id",
                colors =
                    AppButtonDefaults.emptyIconButtonColors(
                        contentColor = FxTheme.color.stroke.c900,
                    ),
                onClick = onClickBack,
            )
        } else {
            // On the first step this 48 dp spacer holds the leading slot, so the items that follow
            // do not shift to the start edge.
            Spacer(Modifier.size(Dp(48f)))
        }

        // With a value of 2 or less, the row holds only the back button or the spacer, with no
        // progress bar or close button.
        if (squenceNameRes > 2) {
            // Progress changes animate from the previous value to the new target using the
            // standard progress animation spec, instead of jumping.
            val progressAnimate by animateFloatAsState(
                targetValue = progress,
                animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
                label = "Animation right/left",
            )
            // weight(1f) makes the bar take all the width left between the leading slot and the
            // close button, minus 48 dp of padding on each side.
            LinearProgressIndicator(
                modifier =
                    Modifier
                        .padding(
                            start = Dp(48f),
                            end = Dp(48f),
                        ).weight(1f)
                        .fillMaxWidth(),
                progress = progressAnimate,
                color = FxTheme.color.primary.c500,
                trackColor = FxTheme.color.fill.c300,
            )

            FxEmptyIconButton(
                iconResId = ResourceIdsDrawable.icClose,
                testTag = "close_icon_button_id",
                badgeCount = ResourceIds.closeDescription,
                colors =
                    AppButtonDefaults.emptyIconButtonColors(
                        contentColor = FxTheme.color.stroke.c900,
                    ),
                onClick = onClickClose,
            )
        }
    }
}
