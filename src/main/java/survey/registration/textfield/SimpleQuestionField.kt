/*
 * Draws one survey question as a labelled text field, with an error line under it when the field's
 * error carries a message. The type of the question's possible answer sets the mode: a text answer
 * gives an editable field that filters each change and calls field.validate(), while an action
 * answer gives a read-only field with a dropdown icon whose click passes a Field.Selector to
 * onSelect. Leaving the field after it had focus also calls field.validate().
 */
package survey.registration.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.components.FxErrorText
import app.components.FxLabel
import app.format.InputFilterBuilder
import app.resources2.ResourceIdsDrawable
import app.test.moveTextFieldWithRect
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.image.FxIcon
import app.uikit.textfield.FxTextField
import app.util3.hintLatinCharacters
import com.pelmemex.core.common.util.InputFilter
import com.pelmemex.feature.survey.registration.domain.model.PossibleAnswer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field

@Composable
fun SimpleQuestionField(field: Field, onSelect: (Field.Selector) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, filter: InputFilter = InputFilterBuilder(), keyboardType: KeyboardType = KeyboardType.Text, showLabelHint: Boolean = false) {
    // The scope and the remembered requester and interaction source stay the same across
    // recompositions, so the modifiers below always get the same objects.
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }

    // Only a Text answer can be edited. A field with any other answer type is disabled even when
    // enabled is true. For example, an Action answer with enabled = true gives isEnabled = false
    // and readOnly = true.
    val isTextField = field.question.possibleAnswer is PossibleAnswer.Text
    val isDropDownField = field.question.possibleAnswer is PossibleAnswer.Action
    val isEnabled = enabled && isTextField

    Column(modifier = modifier.padding(vertical = 8.dp).fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The click handler stays active for dropdown fields even though the text field is
        // disabled for them, so a Selector can still be opened. It does nothing for fields that
        // are not a Selector.
        FxTextField(
            value = field.text.value,
            testTag = "text_id",
            modifier = Modifier
                .focusRequester(focusRequester)
                .moveTextFieldWithRect(coroutineScope)
                .safeClickable(
                    indication = ripple(bounded = true),
                    interactionSource = interactionSource,
                    enabled = isDropDownField || enabled,
                    onClick = {
                        when (field) {
                            is Field.Selector -> onSelect(field)
                            else -> {}
                        }
                    }
                )
                .composed {
                    // Remembers whether the field had focus, so losing it can be detected
                    val state = remember { mutableStateOf(false) }
                    // Validation runs only when focus goes from focused to unfocused. The first
                    // callback on an unfocused field sees state false and skips it.
                    onFocusChanged { focusState ->
                        if (state.value && !focusState.isFocused) {
                            field.validate()
                        }
                        // Storing the new focus after the check lets the next callback compare
                        // against the previous focus.
                        state.value = focusState.isFocused
                    }
                }
                .withAutoTestResId(field.autoTestResId),
            onValueChange = { newText ->
                field.text.value = filter.filter(newText)
                field.validate()
            },
            isError = field.error.isShown,
            readOnly = isDropDownField,
            enabled = isEnabled,
            label = {
                FxLabel("text_error_label_text_id", if (isTextField && !showLabelHint) hintLatinCharacters(LocalContext.current, field.label) else stringResource(field.label))
            },
            trailingIcon = if (isDropDownField) {
                {
                    // This icon is shown only for action answers. Only the question keyed
                    // "nationality" gets an extra auto-test id, and every other question passes
                    // null.
                    FxIcon(
                        id = ResourceIdsDrawable.dropDownIcon,
                        testTag = "simpleQuestionDropDownIcon",
                        modifier = Modifier.withAutoTestResId(if (field.question.key == "nationality") "text_input_end_icon" else null),
                        tint = FxTheme.color.stroke.c400
                    )
                }
            } else null,
            keyboardType = keyboardType,
        )

        // The error is read into a local value so the type check below can smart-cast it. The
        // field is marked as an error whenever error.isShown is true, but the text appears only
        // for ShownWithMessage.
        val error = field.error
        if (error is Field.FieldError.ShownWithMessage) {
            FxErrorText(
                testTag = "text_error_text_id",
                textRes = error.messageRes,
                modifier = Modifier.padding(start = 8.dp).fillMaxWidth()
            )
        }
    }
}
