/*
 * Renders a survey screen built around one question field, with an optional disclaimer and a
 * "next" button, all stacked in a single full-size Box in declaration order. Selector input goes
 * up through onSelect and disclaimer actions through onDisclaimer. Submission happens only through
 * the button, which is gated by the screen's own validity check.
 */
package survey.registration.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.test.withAutoTestResId
import app.uikit.button.FxPrimaryButton
import com.pelmemex.feature.survey.registration.domain.model.Question
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Disclaimer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen
import ui.disclaimer.DisclaimerComponent

@Composable
fun SingleTextSurveyScreen(
    screen: SurveyScreen.SingleTextScreen,
    enabled: Boolean,
    onDisclaimer: (Disclaimer, Question) -> Unit,
    onSubmit: (SurveyScreen) -> Unit,
    onSelect: (Field.Selector) -> Unit,
) {
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The disclaimer is drawn only when the screen carries one, and it is tied to the same
        // question as the field below it.
        screen.disclaimer?.also {
            DisclaimerComponent(it, screen.questionField.question, onDisclaimer)
        }

        // Only Field.Editable carries a keyboard type; any other field kind, such as a selector,
        // falls back to the plain text keyboard.
        SimpleQuestionField(
            screen.questionField,
            onSelect,
            Modifier.padding(horizontal = 8.dp, vertical = 32.dp),
            enabled = enabled,
            keyboardType = (screen.questionField as? Field.Editable)?.keyboardType
                ?: KeyboardType.Text
        )

        // The button is aligned to the bottom of the Box, so it stays pinned there regardless of
        // how tall the content above it is.
        FxPrimaryButton(
            stringResource(ResourceIds.next),
            "next_button_inner",
            modifier = Modifier.align(Alignment.BottomCenter)
                .padding(16.dp)
                .withAutoTestResId("nextButton"),
            onClick = { screen.submitIfValid(onSubmit) }
        )
    }
}

/**
 * A click on an invalid screen is silently dropped, so onSubmit never receives a screen that
 * failed isValid().
 */
private fun SurveyScreen.SingleTextScreen.submitIfValid(
    onSubmit: (SurveyScreen) -> Unit
) {
    if (isValid()) {
        onSubmit(this)
    }
}
