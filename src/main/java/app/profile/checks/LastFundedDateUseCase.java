/*
 * Fetches the date of the user's last funding through ProfileRepository.getLastFundedDate. The
 * date arrives as a String, not parsed here. invoke follows Kotlin's continuation-passing form for
 * suspend functions. The Outcome carries the String or a RemoteError wrapping a ProfileError.
 */
package app.profile.checks;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.profile.domain.models.ProfileError;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LastFundedDateUseCase {

    @NotNull
    private final ProfileRepository profileRepository;

    @Inject
    public LastFundedDateUseCase(@NotNull ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Nullable
    public final Object invoke(@NotNull Continuation<? super Outcome<String, ? extends RemoteError<? extends ProfileError>>> continuation) {
        return this.profileRepository.getLastFundedDate(continuation);
    }
}
