/*
 * Renders the debug menu as a full-height column with a title, three dropdowns, two navigation
 * buttons and a Save button kept at the bottom. Each control only reports a DebugMenu.Action
 * through onAction, and the values shown come from the passed view state, so the caller owns every
 * change.
 */
package com.pelmemex.feature.debugmenu.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.FxTheme
import app.uikit.button.FxPrimaryButton
import app.uikit.textfield.FxExposedDropdown
import debugmenu.DebugMenuViewState

@Composable
fun DebugMenuContent(
    DebugMenuViewState: DebugMenuViewState,
    onAction: (DebugMenu.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(16.dp),
    ) {
        Text(
            text = "Debug menu",
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.titleS15,
        )

        // The first callback argument is ignored and only i is forwarded, so SelectUrl carries the
        // chosen entry's position in urlList rather than its text.
        FxExposedDropdown(
            value = DebugMenuViewState.selectedUrl,
            items = DebugMenuViewState.urlList,
            testTag = "debug_exposed_dropdown_url_id",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = "Base URL",
        ) { _, i ->
            onAction(DebugMenu.Action.SelectUrl(i))
        }

        // Same index-only pattern: i is a position in durationsList, while the shown value comes
        // from passcodeTimeSeconds.
        FxExposedDropdown(
            value = DebugMenuViewState.passcodeTimeSeconds,
            items = DebugMenuViewState.durationsList,
            testTag = "debug_exposed_dropdown_passcode_id",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = "Passcode Valid Time in seconds",
        ) { _, i ->
            onAction(DebugMenu.Action.SelectPasscodeDuration(i))
        }

        // This label says minutes, unlike the passcode dropdown's seconds; i indexes
        // ttlDurationsList.
        FxExposedDropdown(
            value = DebugMenuViewState.deeplinkTtl,
            items = DebugMenuViewState.ttlDurationsList,
            testTag = "debug_exposed_dropdown_deeplink_ttl_id",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = "Deeplink Valid Time in minutes",
        ) { _, i ->
            onAction(DebugMenu.Action.SelectDeeplinkTtlDuration(i))
        }

        Button(
            onClick = { onAction(DebugMenu.Action.NavigateToEvraVik) },
            modifier = Modifier.padding(top = 16.dp),
        ) {
            Text("Navigate to UiKit playground")
        }

        PaymentAcceptedAnimationButtonComponent(onAction)

        // Takes all height left in the full-height column, which pushes Save to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        FxPrimaryButton(
            text = "Save",
            testTag = "debug_save_button",
            modifier = Modifier.padding(top = 8.dp),
        ) {
            // Save sends no values of its own, only SaveClicked.
            onAction(DebugMenu.Action.SaveClicked)
        }
    }
}

/**
 * Sends NavigateToPaymentAcceptedAnimation on click, with the same padding as the button above it.
 */
@Composable
private fun PaymentAcceptedAnimationButtonComponent(onAction: (DebugMenu.Action) -> Unit) {
    Button(
        onClick = { onAction(DebugMenu.Action.NavigateToPaymentAcceptedAnimation) },
        modifier = Modifier.padding(top = 16.dp),
    ) {
        Text("Navigate to PaymentAcceptedAnimation")
    }
}
