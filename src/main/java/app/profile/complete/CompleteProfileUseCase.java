/*
 * Injectable coroutine step that asks the repository to complete the profile, passing along the
 * source given by the injected ProfileSource.
 */
package app.profile.complete;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.feature.profile.info.domain.repository.ProfileInfoRepository;

import app.deeplink.ProfileSource;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompleteProfileUseCase {
  @NotNull private final ProfileInfoRepository profileInfoRepository;
  @NotNull private final ProfileSource profileSource;

  @Inject
  public CompleteProfileUseCase(
      @NotNull ProfileInfoRepository profileInfoRepository, @NotNull ProfileSource profileSource) {
    this.profileInfoRepository = profileInfoRepository;
    this.profileSource = profileSource;
  }

  @Nullable
  public final Object invoke(@NotNull Continuation<? super Outcome<Unit, ? extends Exception>> $completion) {
    // The source is read on every call rather than stored at construction, so each call sees its
    // current value; the result is the Outcome or the suspension marker, as usual for suspend
    // calls.
    return profileInfoRepository.completeProfile(profileSource.invoke(), $completion);
  }
}
