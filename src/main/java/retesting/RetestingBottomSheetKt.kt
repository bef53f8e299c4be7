/*
 * Shows a modal bottom sheet about retesting, with a progress ring, the time-left text, a
 * description and two buttons. RetestingBottomSheet decides whether anything is shown and hosts
 * RetestingContent. RetestingContent reads availability once and uses it for the ring, the colors,
 * the caption and the repeat button. Every user intent leaves through onAction. Dismissing and the
 * demo button both send HideRetestingBottomSheet, so the sheet only disappears once the caller
 * turns visible to false.
 */
package retesting

import app.resources2.ResourceIds
import timer.retestAvailable
import timer.text
import app.uikit.bottomsheet.FxBottomSheet
import app.uikit.button.FxPrimaryButton
import app.uikit.button.FxEmptyButton
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.survey.mivifen.presentation.ui.RetestingTimerUi
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarComponentData
import app.theme.FxTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RetestingBottomSheet(
    visible: Boolean,
    timerUi: RetestingTimerUi?,
    onAction: (AppBarComponentData.Action) -> Unit
) {
    // The return comes before rememberModalBottomSheetState, so while the sheet is hidden its
    // state leaves composition and each reshow starts with fresh state.
    if (!visible || timerUi == null) return

    // With partial expansion skipped, the sheet opens straight to full height and has no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The dismiss callback only reports the action; hiding depends on the caller updating visible.
    FxBottomSheet(
        onDismissRequest = {
            onAction(AppBarComponentData.Action.HideRetestingBottomSheet)
        },
        sheetState = sheetState
    ) {
        RetestingContent(timerUi = timerUi, onAction = onAction)
    }
}

@Composable
private fun RetestingContent(
    timerUi: RetestingTimerUi,
    onAction: (AppBarComponentData.Action) -> Unit
) {
    // Read once so the ring, the text colors, the caption and the button state all agree within
    // one composition.
    val isRepeatAvailable = timerUi.retestAvailable

    // The ring is full when a retest is available; otherwise it stays at a fixed 0.89 fill that
    // does not follow timeLeft.
    val progressValue = if (isRepeatAvailable) 1f else 0.89f

    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .padding(top = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(160.dp),
            contentAlignment = Alignment.Center
        ) {
            // The indicator fills the 160 dp box and is rotated by 40 degrees, so its arc starts
            // away from the default top position.
            CircularProgressIndicator(
                progress = { progressValue },
                modifier = Modifier
                    .fillMaxSize()
                    .rotate(40f),
                color = if (isRepeatAvailable) {
                    FxTheme.color.success.c500
                } else {
                    FxTheme.color.primary.c500
                },
                strokeWidth = 6.dp,
                trackColor = FxTheme.color.stroke.c50,
                strokeCap = StrokeCap.Round
            )

            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = message(timerUi),
                    textAlign = TextAlign.Center,
                    color = if (isRepeatAvailable) FxTheme.color.success.c500
                    else FxTheme.color.text.c600,
                    style = FxTheme.typography.titleL20
                )

                // The caption appears only while waiting, under the time text.
                if (!isRepeatAvailable) {
                    Text(
                        text = stringResource(ResourceIds.retestingTimerCaption),
                        textAlign = TextAlign.Center,
                        color = FxTheme.color.text.c400,
                        style = FxTheme.typography.bodyS13
                    )
                }
            }
        }

        Text(
            text = stringResource(ResourceIds.retestingDescription),
            textAlign = TextAlign.Center,
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.bodyM15
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Enabled follows isRepeatAvailable, so RepeatTestClick is meant to fire only once the
            // timer allows a retest.
            FxPrimaryButton(
                text = stringResource(ResourceIds.retestingRepeatButton),
                enabled = isRepeatAvailable,
                onClick = {
                    onAction(AppBarComponentData.Action.RepeatTestClick)
                },
                testTag = "retestingRepeatButton"
            )

            // This button sends the same hide action as dismissing the sheet.
            FxEmptyButton(
                text = stringResource(ResourceIds.retestingDemoButton),
                onClick = {
                    onAction(AppBarComponentData.Action.HideRetestingBottomSheet)
                },
                testTag = "retestingDemoButton"
            )
        }
    }
}

/**
 * Composable because stringResource needs a composition; the when has no else branch, so its three
 * cases must cover every RetestingTimerUi value.
 */
@Composable
private fun message(timerUi: RetestingTimerUi): String = when (timerUi) {
    is RetestingTimerUi.Time -> "${timerUi.timeLeft} ${timerUi.timeUnits.text()}"
    RetestingTimerUi.LessOneMinute -> stringResource(ResourceIds.retestingLessOneMinute)
    RetestingTimerUi.RepeatNow -> stringResource(ResourceIds.retestingRepeatNow)
}
