/*
 * Suspend-style use case that asks the repository to remove the registered-by-referrer condition
 * and reports only completion, as Unit.
 */
package app.survey.registration;

import com.pelmemex.feature.survey.registration.domain.repository.RegistrationRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveRegisteredByReferrerConditionUseCase {
   @NotNull
   private final RegistrationRepository registrationRepository;

   @Inject
   public RemoveRegisteredByReferrerConditionUseCase(@NotNull RegistrationRepository registrationRepository) {
      this.registrationRepository = registrationRepository;
   }

   @Nullable
   public final Object invoke(@NotNull Continuation<? super Unit> completion) {
      Object result = this.registrationRepository.removeRegisteredByRefererCondition(completion);
      // If the repository suspended, its marker is passed up so that the caller suspends too; any
      // immediate result is replaced by Unit, so its value is never seen by callers.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
