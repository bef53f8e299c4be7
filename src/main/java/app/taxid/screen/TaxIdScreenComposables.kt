/*
 * Keeps composable lambdas as values on an internal object. The first one shows TaxIdElement for a
 * fixed US nationality country, with no validation patterns, two skip reasons, validity checking
 * turned off and a change handler that does nothing. The other two have empty bodies, and the
 * third takes a RowScope receiver.
 */
package app.taxid.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.pelmemex.direct.temp_feature.taxId.presentation.TaxIdState.TaxCountry
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import tax.model.TaxFactorType
import tax.model.TaxIdSkipReason
import app.util3.EMPTY

internal object TaxIdScreenComposables {

    val lambda1 = @Composable {
        val skipReasons = persistentListOf(
            TaxIdSkipReason.TAX_IDS_NOT_ISSUED_BY_COUNTRY, TaxIdSkipReason.NOT_REQUIRED,
        )
        // The tax ID starts empty and the skip flow starts at false.
        val taxCountry = TaxCountry(
            countryCode = "US",
            countryType = TaxFactorType.NATIONALITY,
            taxIdValidationPattern = persistentListOf(),
            taxId = String.EMPTY,
            isSkipped = MutableStateFlow(false),
            skipReasonIndex = MutableStateFlow(0),
        )
        // The handler ignores both arguments, so typing never changes taxCountry.taxId here.
        TaxIdElement(
            checkValidity = false,
            skipReasons = skipReasons,
            taxCountry = taxCountry,
            onTaxIdChanged = { _: TaxCountry, _: String -> },
        )
    }

    val lambda2 = @Composable {
    }

    /**
     * The RowScope receiver means this lambda can only be called from inside a Row's content.
     */
    val lambda3: @Composable RowScope.() -> Unit = {
    }
}
