/*
 * Draws one input widget for each visible survey Field, choosing the widget by field variant and,
 * for editable fields, by question key: a phone text field, a masked date field, or the generic
 * SimpleQuestionField. Info fields show a subtitle and a hint text instead. The phone and date
 * widgets write each edit into field.text and call field.validate(). They also validate when a
 * focused field loses focus. After that they read field.error to set the error state and show any
 * message underneath. The shared disabled flag turns off editing for every widget kind alike.
 */
package survey.registration.textfield

import app.components.FxErrorText
import app.components.FxLabel
import app.test.moveTextFieldWithRect
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.MaskPredicatesKt.maskPredicate
import app.uikit.textfield.PelmeMexMaskedTextField
import app.uikit.textfield.PelmeMexPhoneTextField
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.survey.registration.domain.model.Answer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field
import country.CountryCode
import kotlinx.collections.immutable.ImmutableList
import registration.screen.QuestionSubtitle

/**
 * countryCode only seeds the phone widget's fallback and onSelect is only forwarded to
 * SimpleQuestionField; a null authority never equals Authority.Lca, so it gives no label hint.
 */
@Composable
public fun MultiTextSurveyScreen(
    countryCode: CountryCode,
    list: ImmutableList<Field>,
    onSelect: (Field.Selector) -> Unit,
    authority: Authority?,
) {
    // The remember and rememberCoroutineScope calls run for every item before the visibility
    // check, so each list position makes the same remembered calls whether shown or hidden, and
    // its remembered state stays tied to that position when visibility flips.
    list.forEach {
        // The requester is attached only in the phone and birthDate branches; the other branches
        // create it but never use it.
        val focusRequester = remember { FocusRequester() }
        // This scope is handed only to moveTextFieldWithRect in the phone and date widgets.
        val coroutineScope = rememberCoroutineScope()

        // A mandatory field that already holds a text answer is read-only
        val answer = it.question.answer
        // For example, a Text answer "42" on a field whose mandatoryAppropriateness is true
        // disables it; an empty Text answer, a non-Text answer or a false flag keeps it editable.
        // The is-check also smart-casts answer so answer.answer can be read.
        val disabled = answer is Answer.Text
                && answer.answer.isNotEmpty()
                && it.question.field.mandatoryAppropriateness

        // Returning to the forEach label skips only this item; later fields are still drawn.
        if(!it.isVisible) return@forEach

        when(it) {
            is Field.Editable -> {
                // Keys are matched as exact strings; any other key falls through to
                // SimpleQuestionField with the field's own filter and keyboard type.
                when(it.question.key) {
                    "phone" -> {
                        Column(
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            PelmeMexPhoneTextField(
                                fallbackCountryCode = countryCode,
                                // Not shown: supportingText is empty, the error text is drawn below.
                                errorTextRes = 0,
                                phoneNumber = it.text.value,
                                placeholder = stringResource(it.label),
                                modifier = Modifier
                                            .focusRequester(focusRequester)
                                            .composed {
                                                // Wrapping this in composed gives each modifier use
                                                // its own remembered isFocused flag, which tracks
                                                // the previous focus state between callbacks.
                                                var isFocused by remember {
                                                    mutableStateOf(false)
                                                }
                                                // Validate the field once it loses focus
                                                onFocusChanged { focusState ->
                                                    if (isFocused && !focusState.hasFocus) {
                                                        // Validation runs only on a focused-to-unfocused
                                                        // change: going false to true does nothing, and true
                                                        // to false validates. A field that never had focus
                                                        // is therefore not validated here.
                                                        it.validate()
                                                    }
                                                    // This update comes after the check, so the check
                                                    // always compares against the state from the
                                                    // previous callback.
                                                    isFocused = focusState.hasFocus
                                                }
                                            }
                                            .moveTextFieldWithRect(coroutineScope)
                                            .withAutoTestResId(it.autoTestResId),
                                enabled = !disabled,
                                onValueChanged = remember(it) {
                                    // Keyed on the field object, so the lambda is rebuilt only
                                    // when a different Field instance takes this slot. Each
                                    // keystroke stores the text and revalidates at once.
                                    return@remember { value: String ->
                                        it.text.value = value
                                        it.validate()
                                    }
                                },
                                isError = it.error.isShown,
                                supportingText = {},
                                overrideTestId = "masked_text_phone_id"
                            )
                            // Copied to a local so the is-check smart-casts it and messageRes can
                            // be read. isError follows isShown, so an error shown without a
                            // message only colours the field.
                            val err = it.error
                            if (err is Field.FieldError.ShownWithMessage) {
                                // The message is drawn under the field with an 8 dp start inset,
                                // rather than through the widget's own supporting text.
                                FxErrorText(
                                    testTag = "text_error_text_id",
                                    textRes = err.messageRes,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 8.dp),
                                )
                            }
                        }
                    }
                    "birthDate" -> {
                        // Same layout as the phone branch: vertical padding, full width, top-start
                        // alignment, with the error message stacked below.
                        Column(
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The mask literal and the one given to maskPredicate are the same
                            // pattern, so they must change together. Eight digits fill the slots,
                            // e.g. 01021990 shows as 01/02/1990.
                            PelmeMexMaskedTextField(
                                value = it.text.value,
                                mask = "##/##/####",
                                overrideTestId = "masked_text_id",
                                onValueChange = remember(it) {
                                    return@remember { value: String ->
                                        it.text.value = value
                                        it.validate()
                                    }
                                },
                                modifier = Modifier
                                            .focusRequester(focusRequester)
                                            .composed {
                                                // Same focus-loss validation as the phone field,
                                                // with its own per-use flag.
                                                var isFocused by remember {
                                                    mutableStateOf(false)
                                                }
                                                // Validate the field once it loses focus
                                                onFocusChanged { focusState ->
                                                    if (isFocused && !focusState.hasFocus) {
                                                        // Fires only when focus moves away from this date
                                                        // field.
                                                        it.validate()
                                                    }
                                                    // Records the current focus so the next callback can
                                                    // spot the loss.
                                                    isFocused = focusState.hasFocus
                                                }
                                            }
                                            .moveTextFieldWithRect(coroutineScope)
                                            .withAutoTestResId(it.autoTestResId),
                                label = {
                                    FxLabel(
                                        testTag = "text_error_label_text_id",
                                        textRes = it.label
                                    )
                                },
                                trailingIcon = {},
                                keyboardType = KeyboardType.Decimal,
                                enabled = !disabled,
                                isError = it.error.isShown,
                                maskPredicate = maskPredicate("##/##/####"),
                            )
                            // Local copy again allows the smart cast to ShownWithMessage.
                            val err = it.error
                            if (err is Field.FieldError.ShownWithMessage) {
                                FxErrorText(
                                    testTag = "text_error_text_id",
                                    textRes = err.messageRes,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 8.dp),
                                )
                            }
                        }
                    }
                    else -> {
                        // showLabelHint is true only for Authority.Lca.
                        SimpleQuestionField(
                            field = it,
                            onSelect = onSelect,
                            enabled = !disabled,
                            filter = it.filter,
                            keyboardType = it.keyboardType,
                            showLabelHint = authority == Authority.Lca
                        )
                    }
                }
            }
            is Field.Info -> {
                // Info fields take no input; the 32 dp spacer and the 92 dp bottom padding on the
                // hint set them apart from the fields around them.
                Spacer(modifier = Modifier.height(32.dp))
                QuestionSubtitle(it.label)
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 92.dp),
                    text = stringResource(it.hint),
                    color = FxTheme.color.text.c500,
                    style = FxTheme.typography.bodyM15
                )
            }
            else -> {
                // Fields that are neither Editable nor Info reach SimpleQuestionField without a
                // filter or keyboard type, so that composable's defaults apply.
                SimpleQuestionField(
                    field = it,
                    onSelect = onSelect,
                    enabled = !disabled,
                    showLabelHint = authority == Authority.Lca
                )
            }
        }
    }
}
