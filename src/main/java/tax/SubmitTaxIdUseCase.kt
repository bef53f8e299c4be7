/*
 * Builds one tax form submission from a tax ID and a form type, stamps it with today's date, and
 * returns the repository's result unchanged.
 */
package tax

import app.datetime.toString
import com.pelmemex.direct.temp_base.domain.repository.TaxIdRepository
import java.util.Date
import javax.inject.Inject
import tax.model.TaxFormType
import tax.model.TaxIdSubmitRequest
import tax.model.TaxIdSubmitRequest.FormInput

class SubmitTaxIdUseCase @Inject constructor(
    private val taxIdRepository: TaxIdRepository
) {
    suspend operator fun invoke(
        taxId: String,
        formType: TaxFormType
    ): Result<Unit> {
        // The date is formatted day first, so the fifth of March becomes 05/03 followed by the
        // year, and the tax ID itself serves as the signature.
        val formInput = FormInput(
            dated = Date().toString("dd/MM/yyyy"),
            signature = taxId
        )

        // W-8BEN input goes into its own slot; every other form type uses the second one
        val request = if (formType == TaxFormType.W8BEN) {
            TaxIdSubmitRequest(w8Ben = formInput)
        } else {
            TaxIdSubmitRequest(w9Ben = formInput)
        }

        return taxIdRepository.submitTaxId(request)
    }
}
