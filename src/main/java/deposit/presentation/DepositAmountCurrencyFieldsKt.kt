/*
 * Renders a deposit row that pairs an amount text field with a currency dropdown, with a caption
 * underneath showing either a validation error or the allowed min–max range. Typed text is cut at
 * the first dot, filtered to digits, reformatted by toPositiveAmountFormat and passed up through
 * onAmountChanged only when the text really changes. Validation reads the amount parameter
 * supplied by the caller, not the local field text. The caption therefore reflects whatever amount
 * the parent feeds back after onAmountChanged.
 */
package deposit.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.format.AmountFormat.toPositiveAmountFormat
import app.resources2.ResourceIds
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.textfield.FxExposedDropdown
import app.uikit.textfield.FxTextField
import app.uikit.textfield.TextFieldLabel
import app.util3.isZero
import app.util3.orZero
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList

/**
 * Formats limits with comma grouping and no fraction digits, fixed to US symbols whatever the
 * device locale, so 5000 is shown as 5,000.
 */
private val amountFormat = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))

@Composable
internal fun DepositAmountCurrencyFields(
    amount: BigDecimal?,
    currencySettings: CurrencySettings,
    enabled: Boolean,
    currencies: ImmutableList<String>,
    onCurrencyChanged: (String, Int) -> Unit,
    onAmountChanged: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() }
) {
    // Remembered without keys, so the text is seeded from amount only on first composition; later
    // amount values from the caller do not overwrite what the user has typed.
    var amountFieldValue by remember {
        mutableStateOf(
            value = TextFieldValue(
                text = amount?.toString().orEmpty()
            )
        )
    }
    // Null means the amount is acceptable or absent; any non-null string marks both the label and
    // the field as errored.
    val depositAmountError = updateDepositAmountError(amount, currencySettings)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier.height(56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            FxTextField(
                value = amountFieldValue,
                testTag = "et_deposit_amount",
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .withAutoTestResId("til_deposit_amount"),
                label = {
                    TextFieldLabel(
                        id = ResourceIds.depositAmountLabel,
                        isError = depositAmountError != null,
                        textStyle = LocalTextStyle.current
                    )
                },
                isError = depositAmountError != null,
                onValueChange = { newValue ->
                    // Only the integer part of the entered amount is kept
                    val value = newValue.copy(
                        text = newValue.text.substringBefore(".")
                    )
                    val result = validateAmountInput(
                        oldText = amountFieldValue.text,
                        value = value
                    )
                    val isAmountChanged = result.first
                    val inputValue = result.second
                    amountFieldValue = inputValue
                    if (isAmountChanged) {
                        // Only real text edits reach the caller; cursor or selection moves get
                        // false from validateAmountInput and only update local state.
                        onAmountChanged(inputValue.text)
                    }
                },
                style = KeyboardActions(
                    onDone = {
                        onDone()
                    },
                ),
                imeAction = ImeAction.Done,
                keyboardType = KeyboardType.NumberPassword,
                enabled = enabled
            )

            // The shown selection comes from currencySettings.currency; picking an item forwards
            // both the currency string and its index in currencies.
            FxExposedDropdown(
                value = currencySettings.currency,
                items = currencies,
                testTag = "tv_currency",
                modifier = Modifier
                    .width(112.dp)
                    .fillMaxHeight()
                    .padding(start = 4.dp)
                    .withAutoTestResId("til_currency"),
                enabled = enabled,
                onItemSelected = { currency, index ->
                    onCurrencyChanged(currency, index)
                }
            )
        }

        // With no error, the neutral limits text takes its place, so the caption shows one of the
        // two.
        TextFieldLabel(
            value = depositAmountError ?: updateDepositsConstraints(currencySettings),
            isError = depositAmountError != null,
            textStyle = FxTheme.typography.captionM12
        )
    }
}

// Keeps digits and the first decimal point only
private fun filterAmountDigits(str: String): String {
    val digitsStrBuilder = StringBuilder()
    var hasCharDot = false
    val sz: Int = str.length
    var i = 0
    while (i < sz) {
        val c = str[i]
        // ':' is the character right after '9', so this accepts exactly 0 to 9; letters, commas
        // and spaces are dropped, e.g. "1,2a3" becomes "123".
        if ('0' <= c && c < ':') {
            digitsStrBuilder.append(c)
        } else if (!hasCharDot && c == '.') {
            digitsStrBuilder.append(c)
            // Later dots are discarded, so "1.2.3" yields "1.23".
            hasCharDot = true
        }
        i++
    }
    return digitsStrBuilder.toString()
}

// Returns whether the text changed and the reformatted value with the cursor at its end
private fun validateAmountInput(oldText: String, value: TextFieldValue): Pair<Boolean, TextFieldValue> {
    val str = value.text
    val bAmount = filterAmountDigits(str)
    // The incoming text is compared with the previously stored formatted text, so an event that
    // leaves the text unchanged keeps the user's selection and reports no change.
    if (value.text == oldText) {
        return false to value
    } else {
        // A trailing dot is re-appended after formatting so the value still ends in a decimal
        // point the user can type after.
        val amount = if (bAmount.endsWith('.')) {
            "${toPositiveAmountFormat(bAmount)}."
        } else {
            toPositiveAmountFormat(bAmount)
        }

        // The cursor is moved to the end because formatting can add or remove separators, which
        // would make the old offset point at a different digit.
        return true to value.copy(
            text = amount,
            selection = TextRange(amount.length, amount.length)
        )
    }
}

@Composable
private fun updateDepositAmountError(amount: BigDecimal?, currencySettings: CurrencySettings): String? {
    // A null amount gives no error, so an empty field just shows the limits.
    return if (amount != null) {
        if (amount.isZero) {
            stringResource(ResourceIds.depositAmountZeroError)
        } else {
            // max is tested first and min only if max passes; a missing bound is skipped. Example:
            // min 10, max 1000, amount 1500 gives true from max; amount 5 passes max, then 5 < 10
            // gives true.
            val result = if (currencySettings.max != null &&
                (amount.compareTo(BigDecimal.valueOf(requireNotNull(currencySettings.max).toDouble())) > 0)
            ) {
                true
            } else {
                currencySettings.min != null &&
                    (amount.compareTo(BigDecimal.valueOf(requireNotNull(currencySettings.min).toDouble())) < 0)
            }

            if (result) {
                // Both bounds appear in the message even if only one was broken; a missing bound
                // prints as 0 through orZero.
                stringResource(
                    ResourceIds.depositAmountLimitsError,
                    amountFormat.format(currencySettings.min.orZero()),
                    amountFormat.format(currencySettings.max.orZero()),
                    currencySettings.currency
                )
            } else {
                null
            }
        }
    } else {
        null
    }
}

@Composable
private fun updateDepositsConstraints(currencySettings: CurrencySettings): String {
    // Same format as the limits error but without the error state, shown whenever
    // updateDepositAmountError returns null.
    return stringResource(
        ResourceIds.depositAmountLimits,
        amountFormat.format(currencySettings.min.orZero()),
        amountFormat.format(currencySettings.max.orZero()),
        currencySettings.currency
    )
}
