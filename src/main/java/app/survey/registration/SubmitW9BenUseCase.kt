/*
 * Submits a W9Ben form, given as Base64 PDF data and a filename, by passing both straight to the
 * W9Ben repository.
 */
package app.survey.registration

import com.pelmemex.feature.survey.registration.domain.repository.W9BenRepository
import javax.inject.Inject

class SubmitW9BenUseCase @Inject constructor(
    private val w9BenRepository: W9BenRepository,
) {
    suspend operator fun invoke(pdfBase64Data: String, filename: String) =
        w9BenRepository.w9BenSubmit(pdfBase64Data, filename)
}
