/*
 * Streams the current profile from ProfileRepository. filterNotNull drops null emissions, so
 * collectors never receive null; they simply wait until a non-null Profile is emitted.
 */
package app.profile.checks;

import com.pelmemex.feature.profile.domain.models.Profile;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

public final class CurrentProfileUseCase {

    @NotNull
    private final ProfileRepository profileRepository;

    @Inject
    public CurrentProfileUseCase(@NotNull ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @NotNull
    public final Flow<Profile> invoke() {
        return FlowKt.filterNotNull(this.profileRepository.getCurrentProfile());
    }
}
