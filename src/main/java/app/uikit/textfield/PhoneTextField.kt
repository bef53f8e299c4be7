/*
 * Renders a phone number input that shows the flag of the country resolved from the number, or of
 * the fallback country while the number is blank. The field keeps its own TextFieldValue in
 * remembered state, which is seeded on first composition from the phone code or the given number.
 * Each edit is reduced to a plus sign and digits, stored locally, and reported to the caller only
 * when it differs from phoneNumber. The country is recomputed from phoneNumber on every
 * recomposition and drives the flag, its description and the region passed to
 * PhoneNumberTransformation.
 */
package app.uikit.textfield

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import country.CountryCode
import app.resources2.ResourceIdsDrawable
import app.ui2.getCountryCode
import app.uikit.image.FxImage
import app.components.FxLabel
import app.test.safeClickable
import app.theme.FxTheme
import formatting.PhoneNumberTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * The flag and formatting follow phoneNumber rather than the edited text, so they change only
 * after the caller passes the reported value back in.
 */
@Composable
fun PelmeMexPhoneTextField(
    fallbackCountryCode: CountryCode,
    @StringRes errorTextRes: Int,
    phoneNumber: String,
    placeholder: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    isError: Boolean = false,
    supportingText: @Composable (() -> Unit) = {
        FxLabel("text_error_label_text_id", stringResource(errorTextRes))
    },
    enabled: Boolean = true,
    overrideTestId: String = "",
) {
    // PhoneNumberUtil.getInstance returns a shared instance, so calling it on each recomposition
    // does not reload its metadata.
    val phoneUtil = PhoneNumberUtil.getInstance()
    // A whitespace-only number counts as blank, so the fallback country is used for it.
    val country = if (phoneNumber.isNotBlank()) {
        resolveCountry(phoneNumber, phoneUtil)
    } else {
        fallbackCountryCode
    }
    // There are no remember keys, so later changes to phoneNumber do not reset the text; a blank
    // start puts the country phone code in the field for the user to type after.
    var optionalTFValue by remember {
        mutableStateOf(
            TextFieldValue(if (phoneNumber.isBlank()) country.phoneCode else phoneNumber)
        )
    }
    // The controller can be null, which is why onDone hides the keyboard through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column {
    // The edit handler always prefixes a plus, keeps it at index 0 and drops every other
    // non-digit. For example, "+1 (555)" becomes "++1 (555)" and then "+1555", and "44a7" becomes
    // "+447".
    FxTextField(
        value = optionalTFValue,
        testTag = overrideTestId,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { onFocusChanged ->
                if (onFocusChanged.isFocused) {
                    // Move the cursor to the end of the text
                    optionalTFValue = TextFieldValue(
                        optionalTFValue.text,
                        TextRange(optionalTFValue.text.length),
                    )
                }
            },
        textStyle = FxTheme.typography.bodyL17.copy(
            textAlign = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                // The digits are laid out left to right whatever the locale, and only the
                // alignment follows the layout direction.
                TextAlign.End
            } else {
                TextAlign.Start
            },
            textDirection = TextDirection.Ltr,
        ),
        onValueChange = {
            // Keep a single leading '+' followed by digits only
            val rawDigits = "+${it.text}".toList()
                .filterIndexed { i, char -> i == 0 && char == '+' || char.isDigit() }
                .joinToString("")
            val newTFValue = it.copy(text = rawDigits)
            optionalTFValue = newTFValue
            if (phoneNumber != rawDigits) {
                // Skipping an unchanged value keeps the caller from receiving echoes of the number
                // it already holds.
                onValueChanged(rawDigits)
            }
        },
        isError = isError,
        placeholder = { Text(placeholder) },
        leadingIcon = {
            FxImage(
                country.takeIf { item -> item != CountryCode.OTHER }
                    ?.countryFlagRes
                    ?: ResourceIdsDrawable.otherCountryFlag,
                "phoneTextFieldLeadingIcon",
                Modifier
                    .padding(start = 8.dp)
                    .size(width = 32.dp, height = 24.dp)
                    .safeClickable {},
                stringResource(country.countryNameRes),
            )
        },
        trailingIcon = {
            if (isError) Icon(
                modifier = Modifier.padding(end = 8.dp),
                imageVector = Icons.Filled.Error,
                contentDescription = null,
                tint = FxTheme.color.danger.c500,
            )
        },
        keyboardType = KeyboardType.Phone,
        style = KeyboardActions(onDone = {
            keyboardController?.hide()
        }),
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = PhoneNumberTransformation(country.countryCode.uppercase()),
    )
    // FxTextField has no supporting text slot: it is drawn under the field.
    supportingText()
    }
}

/**
 * The parsed country code is tried first; if it is null or matches no CountryCode, the number is
 * matched directly using defaultRegion.
 */
private fun resolveCountry(
    phoneNumber: String,
    phoneUtil: PhoneNumberUtil,
    defaultRegion: String = "",
): CountryCode {
    val countryCode = getCountryCode(phoneNumber.trim(), phoneUtil)
    if (countryCode != null) {
        // The return inside let exits resolveCountry at once with the matched country.
        CountryCode.findByCountryCode(countryCode)?.let { return it }
    }
    return CountryCode.findByPhoneNumber(phoneNumber, defaultRegion)
}
