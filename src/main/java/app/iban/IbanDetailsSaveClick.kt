/*
 * Pairs IBAN details with a flag telling whether save was clicked.
 */
package app.iban

import com.pelmemex.direct.data.IbanDetails

data class IbanDetailsSaveClick(
    val ibanDetails: IbanDetails,
    val saveClick: Boolean
)
