/*
 * Turns a failure into a logout: only an unauthorized failure triggers the logout use case, and
 * every other failure completes at once with Unit.
 */
package app.auth5;

import com.pelmemex.direct.temp_base.data.model.Failure;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import logout.LogoutUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FailureLogoutHandler {
    private final LogoutUseCase logoutInteractor;

    @Inject
    public FailureLogoutHandler(@NotNull LogoutUseCase logoutInteractor) {
        this.logoutInteractor = logoutInteractor;
    }

    // Logs the user out when the failure is an unauthorized response.
    @Nullable
    public final Object invoke(@NotNull Failure failure, @NotNull Continuation<? super Unit> continuation) {
        if (failure instanceof Failure.Unauthorized) {
            Object invoke = this.logoutInteractor.invoke((Continuation) continuation);
            // When logout suspends, the suspension marker is passed up so the caller resumes
            // later; otherwise Unit is returned and whatever logout returned is discarded.
            return invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? invoke : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
