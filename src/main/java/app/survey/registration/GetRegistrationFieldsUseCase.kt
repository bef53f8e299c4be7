/*
 * Looks up the registration fields for a given authority by handing the call straight to the
 * registration repository.
 */
package app.survey.registration

import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.survey.registration.domain.repository.RegistrationRepository
import javax.inject.Inject

class GetRegistrationFieldsUseCase @Inject constructor(
    private val registrationRepository: RegistrationRepository,
) {
    /**
     * Returns the repository result unchanged.
     */
    suspend operator fun invoke(authority: Authority) = registrationRepository.getRegistrationFields(authority)
}
