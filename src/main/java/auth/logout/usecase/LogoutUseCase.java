/*
 * Use case that logs out by passing the call straight to the injected logout service.
 */
package auth.logout.usecase;

import com.pelmemex.core.data.model.error.CommonErrorResponse;
import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.auth.logout.data.servce.LogoutService;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogoutUseCase {

    private final LogoutService logoutService;

    @Inject
    public LogoutUseCase(@NotNull LogoutService logoutService) {
        this.logoutService = logoutService;
    }

    /**
     * This is a Kotlin suspend function: the continuation goes to the service unchanged. The
     * returned Object is either the Outcome (Unit on success, RemoteError of CommonErrorResponse
     * on failure) or the coroutine-suspended marker.
     */
    @Nullable
    public final Object logout(@NotNull Continuation<? super Outcome<Unit, ? extends RemoteError<CommonErrorResponse>>> $completion) {
        return logoutService.logout($completion);
    }
}
