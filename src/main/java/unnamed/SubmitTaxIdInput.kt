/*
 * Tax-id submission input; Optional.Absent fields are omitted from the sent variables unless set.
 */
package unnamed

import app.auth.FormInput
import com.apollographql.apollo.api.Optional

data class SubmitTaxIdInput(
    val taxIds: Optional<List<TaxCountryDetails>?> = Optional.Absent,
    val w8Ben: Optional<FormInput?> = Optional.Absent,
    val w9Ben: Optional<FormInput?> = Optional.Absent,
)
