/*
 * Suspend-style use case that asks the repository to set the registered-by-referrer flag, exposing
 * only completion to the caller.
 */
package app.survey.registration;

import com.pelmemex.feature.survey.registration.domain.repository.RegistrationRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetRegisteredByReferrerIdUseCase {
   @NotNull
   private final RegistrationRepository registrationRepository;

   @Inject
   public SetRegisteredByReferrerIdUseCase(@NotNull RegistrationRepository registrationRepository) {
      this.registrationRepository = registrationRepository;
   }

   @Nullable
   public final Object invoke(@NotNull Continuation<? super Unit> completion) {
      Object result = this.registrationRepository.setRegisteredByRefererId(completion);
      // The suspended marker is forwarded so the caller suspends; an immediate repository result
      // is discarded in favor of Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
