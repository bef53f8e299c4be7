/*
 * Shows the text field and dropdown components in one column so they can be viewed together, most
 * of them under a UiKitComponentLabel. The editable flag is passed as enabled only to the two
 * phone fields, the search field and FxTextField. Every component gets fixed values. The private
 * functions at the end are passed as callback references, and their bodies are empty, so input
 * does not change what the fields are given.
 */
package app.uikit.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import country.CountryCode
import app.ui.dropdown.CardDropdownItem
import app.ui.dropdown.NullableTextDropdownItem
import app.resources2.ResourceIds
import app.uikit.MaskPredicatesKt.maskPredicate
import app.uikit.textfield.FxExposedDropdown
import app.uikit.textfield.PelmeMexDisabledTextField
import app.uikit.textfield.PelmeMexMaskedTextField
import app.uikit.textfield.PelmeMexNumberTextField
import app.uikit.textfield.PelmeMexPhoneTextField
import app.uikit.textfield.FxSearchTextField
import app.uikit.textfield.FxSelectableDropdown
import app.uikit.textfield.FxTextField
import com.pelmemex.core.uikit.library.UiKitComponentLabel
import com.pelmemex.core.uikit.library.paddingBetweenComponents
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf

/**
 * modifier applies only to the outer Column; the children use their own modifiers, mostly
 * paddingBetweenComponents.
 */
@Composable
fun TextFieldsScreen(editable: Boolean, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        UiKitComponentLabel("FxExposedDropdown")
        Box(contentAlignment = Alignment.TopStart, modifier = paddingBetweenComponents) {
            // "Favorites" is passed first and is also the first entry of items. The fixed 56 by
            // 200 dp size sits inside a Box aligned to the top start.
            FxExposedDropdown(
                "Favorites",
                items = persistentListOf("Favorites", "Options", "Settings", "Share"),
                onItemSelected = ::onFavoriteSelected,
                testTag = "",
                label = "Some hint",
                modifier = Modifier
                    .height(56.dp)
                    .width(200.dp),
            )
        }

        // Neither this field nor the masked field below has a UiKitComponentLabel in front of it.
        PelmeMexDisabledTextField("Label", "PelmeMexDisabledTextField")

        // KeyboardType.Decimal asks the soft keyboard for a numeric layout with a decimal
        // separator. error = false keeps the field in its normal state.
        PelmeMexMaskedTextField(
            "PelmeMexMaskedTextField",
            "#####-######-",
            "",
            ::onMaskedTextChanged,
            paddingBetweenComponents,
            {},
            {},
            maskPredicate("#####-####"),
            error = false,
            keyboardType = KeyboardType.Decimal
        )

        UiKitComponentLabel("PelmeMexNumberTextField", paddingBetweenComponents)
        // BigDecimal.valueOf(433) gives an exact value with scale 0, so the field starts at 433.
        val value: BigDecimal = BigDecimal.valueOf(433)
        // validate always gets true from isNumberValid. onValueChange takes a nullable BigDecimal,
        // so a null value can be reported.
        PelmeMexNumberTextField(
            decimal = value,
            errorRes = null,
            label = stringResource(ResourceIds.numberHint),
            onValueChange = ::onNumberChanged,
            validate = ::isNumberValid,
            errorText = "Error goes here",
        )

        UiKitComponentLabel("PelmeMexPhoneTextField", paddingBetweenComponents)
        // The lookup is done once and shared by both phone fields below, so they start from the
        // same fallback code.
        val defaultEEACountryCode = CountryCode.findByCountryCode("ax")
        // This field and the next differ only in their handler and in isError, which shows the
        // normal and error states side by side.
        PelmeMexPhoneTextField(
            fallbackCountryCode = defaultEEACountryCode,
            errorTextRes = ResourceIds.genericError,
            phoneNumber = "",
            placeholder = "357 99 9999",
            onValueChanged = ::onPhoneTextChanged,
            enabled = editable,
            isError = false,
        )

        UiKitComponentLabel("PelmeMexPhoneTextField with error", paddingBetweenComponents)
        PelmeMexPhoneTextField(
            fallbackCountryCode = defaultEEACountryCode,
            errorTextRes = ResourceIds.genericError,
            phoneNumber = "",
            placeholder = "357 99 9999",
            onValueChanged = ::onPhoneWithErrorTextChanged,
            enabled = editable,
            isError = true,
        )

        // fillMaxWidth is chained onto paddingBetweenComponents, so the search field keeps the
        // spacing and spans the column.
        FxSearchTextField(
            value = "",
            testId = "FxSearchTextField",
            onTextChanged = ::onSearchTextChanged,
            onClear = ::onSearchCleared,
            modifier = paddingBetweenComponents.fillMaxWidth(),
            enabled = editable
        )

        UiKitComponentLabel("FxSelectableDropdown", paddingBetweenComponents)
        // The list mixes two item types: two cards and a NullableTextDropdownItem entry last. item
        // is a new CardDropdownItem built with the same arguments as the second card.
        FxSelectableDropdown(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth(),
            items = persistentListOf(
                CardDropdownItem("1", "**** 4444", false),
                CardDropdownItem("2", "**** 2222", true),
                NullableTextDropdownItem("Footer", "Add new card"),
            ),
            item = CardDropdownItem("2", "**** 2222", true),
            onItemSelected = ::onDropdownItemSelected,
            label = stringResource(ResourceIds.dropdownHint),
            placeholder = "",
        )

        // trailingIcon is an empty lambda. Like the search and phone fields, this field follows
        // editable.
        FxTextField(
            "FxTextField",
            "",
            paddingBetweenComponents,
            trailingIcon = {},
            enabled = editable
        )
    }
}

/**
 * Gets the chosen SelectableDropdownItem together with its position in the items list.
 */
private fun onDropdownItemSelected(item: SelectableDropdownItem, index: Int) {
}

private fun onSearchCleared() {
}

private fun onSearchTextChanged(arg: String) {

}

private fun onPhoneWithErrorTextChanged(arg: String) {

}

private fun onPhoneTextChanged(arg: String) {

}

private fun onFavoriteSelected(newValue: String, index: Int) {

}

private fun onMaskedTextChanged(arg: String) {

}

private fun onNumberChanged(value: BigDecimal?) {

}

/**
 * Returns true for every value, and it is the validate function given to PelmeMexNumberTextField
 * above.
 */
private fun isNumberValid(value: BigDecimal): Boolean {
    return true
}
