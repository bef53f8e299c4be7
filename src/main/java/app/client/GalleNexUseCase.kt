/*
 * Looks up the authority key from the user's profile and passes it, with the legacy language code,
 * to the direct repository's GalleNex request.
 */
package app.client

import app.locale.LanguageSettings
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import javax.inject.Inject

class GalleNexUseCase @Inject constructor(
    private val directRepository: DirectRepository,
    private val profileRepository: ProfileRepository
) {

    // The authority key is only known when the profile was loaded successfully
    suspend operator fun invoke() = ((profileRepository
        .getProfile() as? Outcome.Success<*>)?.data as Profile?)?.authority?.key
        .let { directRepository.getGalleNex(it, LanguageSettings.legacyLanguageCode) }

}
