/*
 * Asks the appropriateness retesting repository for its fields. invoke adds nothing, so the result
 * and any failure come straight from the repository.
 */
package usecase

import com.pelmemex.feature.survey.mivifen.domain.repository.AppropriatenessRetestingRepository
import javax.inject.Inject

class GetAppropriatenessRetestingFieldsUseCase @Inject constructor(
    private val appropriatenessRetestingRepository: AppropriatenessRetestingRepository
) {
    suspend operator fun invoke() = appropriatenessRetestingRepository.getAppropriatenessRetestingFields()
}
