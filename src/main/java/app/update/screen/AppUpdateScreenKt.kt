/*
 * Draws a full-screen prompt asking the user to update the app, built from the given UpdateState.
 * The screen never sends messages itself: each click passes dispatch a lambda that maps the
 * current state to an AppUpdateTea.Msg. The update button always sends UpdateClickedMsg carrying
 * the strategy's download link. Only when the strategy is Flexible does the screen add the top
 * close icon and a bottom dismiss button, both sending DismissMsg, so any other strategy leaves
 * the user no way to close the screen here.
 */
package app.update.screen

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.safeClickable
import app.theme.FxTheme
import app.uikit.button.FxEmptyButton
import app.uikit.button.FxPrimaryButton
import app.uikit.image.FxIcon
import app.uikit.image.FxImage
import com.pelmemex.feature.app_update.domain.model.UpdateStrategy
import com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateTea
import com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateTea.UpdateState

/**
 * Stateless composable: everything shown comes from state, and every user action leaves through
 * dispatch, which takes a state-to-message function rather than a ready message.
 */
@Composable
internal fun AppUpdateScreen(
    state: UpdateState,
    dispatch: ((UpdateState) -> AppUpdateTea.Msg) -> Unit,
    modifier: Modifier = Modifier
) {
    // Computed once per recomposition; it controls both the close icon and the dismiss button, so
    // the two always appear or disappear together.
    val isFlexible = state.updateStrategy is UpdateStrategy.Flexible

    // The Box applies a fixed 16dp padding and then the Scaffold's inner padding, so the two add
    // up.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        backgroundColor = FxTheme.color.fill.c100
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(16.dp)
                .padding(innerPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The top column holds the optional close icon, the illustration, the title and the
            // description, stacked from the top-start corner.
            Column(
                modifier = Modifier.align(Alignment.TopStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (isFlexible) {
                    // Remembered so the same interaction source survives recompositions while the
                    // icon stays on screen.
                    val interactionSource = remember { MutableInteractionSource() }
                    FxIcon(
                        ResourceIdsDrawable.ic_close,
                        "appUpdateCloseIcon",
                        Modifier
                            .safeClickable(null, interactionSource) { dispatch { AppUpdateTea.Msg.DismissMsg } },
                        stringResource(ResourceIds.close),
                        FxTheme.color.stroke.c900
                    )
                }

                // The image centres itself inside a start-aligned column; its 100dp top padding
                // pushes the artwork well below the close icon.
                FxImage(
                    ResourceIdsDrawable.img_app_update,
                    "appUpdateImage",
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 100.dp, bottom = 12.dp)
                        .fillMaxWidth(),
                    stringResource(ResourceIds.app_update_image_description)
                )

                Text(
                    text = stringResource(ResourceIds.app_update_title),
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 4.dp)
                        .fillMaxWidth(),
                    color = FxTheme.color.text.c600,
                    textAlign = TextAlign.Center,
                    style = FxTheme.typography.displayL30
                )

                Text(
                    text = stringResource(ResourceIds.app_update_description),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    color = FxTheme.color.text.c500,
                    textAlign = TextAlign.Center,
                    style = FxTheme.typography.bodyL17
                )
            }

            // The button column sits at the bottom of the Box and adds its own 16dp side and
            // bottom padding. With the Box's 16dp, the buttons end up 32dp from the Scaffold
            // content edges.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The link is read from state.updateStrategy when the click happens, not from the
                // lambda's state argument.
                FxPrimaryButton(
                    text = stringResource(ResourceIds.app_update_button),
                    testTag = "app_update_button",
                    onClick = { dispatch { AppUpdateTea.Msg.UpdateClickedMsg(state.updateStrategy.downloadLink) } }
                )

                // The dismiss button sends the same DismissMsg as the close icon.
                if (isFlexible) {
                    FxEmptyButton(
                        text = stringResource(ResourceIds.app_update_dismiss),
                        testTag = "empty_button_id",
                        modifier = Modifier.padding(top = 16.dp),
                        onClick = { dispatch { AppUpdateTea.Msg.DismissMsg } }
                    )
                }
            }
        }
    }
}
