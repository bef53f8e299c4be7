/*
 * Provides the deposit-amount text field for account settings and the helpers that reformat its
 * text on each edit. Every change is cut at the first dot and then passed to formatDepositAmount,
 * which strips other characters and reformats the digits through AmountFormat. The result is kept
 * as local field state and also sent upward as OnAmountChanged. Pressing Done on the keyboard
 * sends CreateAccount. The error and enabled states come from the caller; only the text and cursor
 * are held here.
 */
package fabricate.settings.ui

import app.format.AmountFormat
import app.resources2.ResourceIds
import app.theme.FxTheme
import app.uikit.textfield.FxTextField
import app.uikit.textfield.TextFieldLabel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.settings.model.AccountSettingsData

/**
 * Deposit-amount input field.
 * Numeric-password keyboard, positive amount formatting,
 * and account creation on IME Done.
 */
@Composable
fun DemoAccountDepositField(
    amount: String?,
    enabled: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier,
    onAction: (AccountSettingsData.Action) -> Unit
) {
    // Seeded from amount only on first composition; because remember has no key, later changes to
    // amount do not replace what the user has typed.
    var text by remember { mutableStateOf(TextFieldValue(amount.orEmpty())) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The previous state's text is passed as currentText, so an edit that only moves the
        // cursor keeps its selection, while a real text change moves the cursor to the end of the
        // reformatted text.
        FxTextField(
            value = text,
            testTag = "et_deposit_amount",
            modifier = Modifier.fillMaxWidth(),
            onValueChange = { newValue ->
                // Drop any fractional part: amounts are integer-only.
                val filtered = newValue.copy(text = newValue.text.substringBefore("."))
                // Reformat and move the cursor to the end.
                val (_, result) = formatDepositAmount(text.text, filtered)
                text = result
                val formattedText = text.text
                onAction(AccountSettingsData.Action.OnAmountChanged(formattedText))
            },
            enabled = enabled,
            label = {
                TextFieldLabel(
                    ResourceIds.depositAmountLabel,
                    Modifier,
                    enabled
                )
            },
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.NumberPassword,
            style = KeyboardActions(
                onDone = { onAction(AccountSettingsData.Action.CreateAccount) },
            ),
            isError = isError,
        )
        // The hint caption stays visible whether or not isError is set.
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 4.dp),
            text = stringResource(ResourceIds.depositAmountHint),
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.captionM12,
        )
    }
}

/**
 * Keeps ASCII digits and the first dot only, dropping every other character, so "1a.2.3" becomes
 * "1.23" and an empty input gives an empty string.
 */
private fun stripToAmountChars(text: String): String {
    return buildString {
        // Once a dot has been kept, later dots match no branch of the when and are dropped.
        var dotAdded = false
        for (ch in text) {
            when {
                ch in '0'..'9' -> append(ch)
                ch == '.' && !dotAdded -> {
                    append(ch); dotAdded = true
                }
            }
        }
    }
}


/**
 * Returns whether the text was reformatted, paired with the value to display; the field ignores
 * the Boolean.
 */
private fun formatDepositAmount(
    currentText: String,
    newValue: TextFieldValue
): Pair<Boolean, TextFieldValue> {
    val filtered = stripToAmountChars(newValue.text)

    // Equal text means only the selection or composition changed, so newValue is returned as is,
    // without filtering, and the user's cursor position is kept.
    return if (newValue.text == currentText) {
        false to newValue
    } else {
        // A trailing dot is appended again after formatting, so "12." is passed to the formatter
        // whole and a dot is added to whatever it returns.
        val formatted = if (filtered.endsWith(".")) {
            AmountFormat.toPositiveAmountFormat(filtered) + "."
        } else {
            AmountFormat.toPositiveAmountFormat(filtered)
        }

        // Putting the cursor at the end of the formatted string keeps it after the last character
        // even when formatting changes the text's length.
        val cursorPos = formatted.length
        true to newValue.copy(
            text = formatted,
            selection = TextRange(cursorPos)
        )
    }
}
