/*
 * Suspend-style use case that hands the caller's continuation straight to the repository's
 * isRegisteredByReferrerId. The Object it returns is therefore either the Boolean answer or the
 * coroutine-suspended marker, and the caller must handle both.
 */
package app.survey.registration;

import com.pelmemex.feature.survey.registration.domain.repository.RegistrationRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IsRegisteredByReferrerIdUseCase {
   @NotNull
   private final RegistrationRepository registrationRepository;

   @Inject
   public IsRegisteredByReferrerIdUseCase(@NotNull RegistrationRepository registrationRepository) {
      this.registrationRepository = registrationRepository;
   }

   @Nullable
   public final Object invoke(@NotNull Continuation<? super Boolean> completion) {
      return this.registrationRepository.isRegisteredByReferrerId(completion);
   }
}
