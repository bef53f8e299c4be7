/*
 * Renders a single-choice survey question as one acknowledgment checkbox with styled description
 * text and a Next button. The question must offer a "yes" option with the key
 * ACKNOWLEDGMENT_YES_KEY. A local checked state, seeded from the saved answer, controls the
 * checkbox and whether Next is enabled. Next reports the screen to onSelect as a copy whose answer
 * is that "yes" option.
 */
package survey.choice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources2.FontIds
import app.resources2.ResourceIds
import app.theme.FxTheme
import app.uikit.button.FxPrimaryButton
import checkbox.FxCheckbox
import app.test.safeClickable
import app.test.withAutoTestResId
import com.pelmemex.feature.survey.common.domain.model.Field
import com.pelmemex.feature.survey.registration.domain.model.Answer
import com.pelmemex.feature.survey.registration.domain.model.PossibleAnswer
import com.pelmemex.feature.survey.registration.domain.model.Question
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen

@Composable
fun BecomeRetailAcknowledgementSurveyScreen(
    data: SurveyScreen.SingleChoice,
    modifier: Modifier = Modifier,
    onSelect: (SurveyScreen.SingleChoice) -> Unit,
) {
    val question = data.question
    // This is null when the question has no answer yet or its answer is not a single-choice
    // answer.
    val currentSelected = (question.answer as? Answer.SingleChoice)?.answer
    // The hard cast fails when possibleAnswer is not single-choice. The first call throws when no
    // option carries the acknowledgment key.
    val acknowledgmentOption = (question.possibleAnswer as PossibleAnswer.SingleChoice)
        .fieldOptions
        .first { it.key == ACKNOWLEDGMENT_YES_KEY }
    val isSelected = currentSelected?.key == acknowledgmentOption.key
    // This is true only when "yes" is already saved and the field is flagged
    // mandatoryAppropriateness. In that case the checkbox is disabled and row taps do nothing, so
    // the acknowledgment cannot be undone here.
    val isNextEnabled = currentSelected != null && isSelected && question.field.mandatoryAppropriateness
    // remember has no key, so this captures isSelected only on first composition. A later change
    // to data does not reset the checkbox.
    val checkedState = remember { mutableStateOf(isSelected) }

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val description = stringResource(ResourceIds.become_real_acknowledgement_description_tag)
            val descriptionWithTag = stringResource(ResourceIds.become_real_acknowledgement_description, description)
            // indexOf finds the tag's first occurrence in the formatted sentence. For example,
            // with the sentence "Read terms now" and the tag "terms", the range is 5 to 10.
            val startAttachToApp = descriptionWithTag.indexOf(description)
            val endAttachToApp = startAttachToApp + description.length

            // The first span gives the whole text its regular style. The second span overlays a
            // medium font and darker colour on just the tag range computed above.
            Text(
                text = AnnotatedString(
                    text = descriptionWithTag,
                    spanStyles = listOf(
                        AnnotatedString.Range(
                            SpanStyle(
                                color = FxTheme.color.text.c400,
                                fontSize = 15.sp,
                                fontFamily = FontFamily(Font(FontIds.modern_era_regular)),
                                letterSpacing = (-0.08).sp
                            ),
                            start = 0,
                            end = descriptionWithTag.length
                        ),
                        AnnotatedString.Range(
                            SpanStyle(
                                color = FxTheme.color.text.c600,
                                fontSize = 15.sp,
                                fontFamily = FontFamily(Font(FontIds.modern_era_medium)),
                                letterSpacing = (-0.16).sp
                            ),
                            start = startAttachToApp,
                            end = endAttachToApp
                        )
                    )
                ),
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth()
                    .withAutoTestResId("description")
            )

            // Tapping anywhere on the row toggles the same state as the checkbox, unless the box is disabled.
            Row(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .safeClickable(onClick = {
                        if (!isNextEnabled) {
                            // This guard matches the checkbox's enabled flag, so tapping the row
                            // and tapping the box behave the same.
                            checkedState.value = !checkedState.value
                        }
                    }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onCheckedChange ignores the value it is passed and flips the local state
                // instead, which keeps it in step with row taps.
                FxCheckbox(
                    "acknowledgmentSelection",
                    checkedState.value,
                    Modifier,
                    enabled = !isNextEnabled,
                    onCheckedChange = {
                        checkedState.value = !checkedState.value
                    }
                )
                Text(
                    text = stringResource(ResourceIds.become_real_acknowledgement),
                    modifier = Modifier.withAutoTestResId("acknowledgment"),
                    color = FxTheme.color.text.c500,
                    style = FxTheme.typography.bodyM15,
                )
            }
        }
        // This sits inside the Box and is aligned to the bottom centre, so it overlays the bottom
        // of the content rather than following the column.
        FxPrimaryButton(
            text = stringResource(ResourceIds.next),
            testTag = "next_button_inner",
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .align(Alignment.BottomCenter)
                .withAutoTestResId("nextButton"),
            enabled = checkedState.value,
            onClick = {
                onSelect(
                    data.copy(
                        question = question.copy(
                            answer = Answer.SingleChoice(acknowledgmentOption)
                        )
                    )
                )
            }
        )
    }
}

/**
 * This must equal the key of one of the question's field options, or the lookup above throws.
 */
private const val ACKNOWLEDGMENT_YES_KEY = "becomeRetailAcknowledgmentYes"
