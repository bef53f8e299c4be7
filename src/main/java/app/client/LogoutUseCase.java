/*
 * Logs out by first disabling the Solace connection synchronously and then running the injected
 * session task as a suspending call, with Unit reported as the result.
 */
package app.client;

import jwt.FetchJwtAccountUseCase;
import app.orientation.SolaceConnectionController;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogoutUseCase {

    @NotNull
    private final FetchJwtAccountUseCase sessionTask;

    @NotNull
    private final SolaceConnectionController solaceConnection;

    @Inject
    public LogoutUseCase(@NotNull FetchJwtAccountUseCase sessionTask, @NotNull SolaceConnectionController solaceConnection) {
        this.sessionTask = sessionTask;
        this.solaceConnection = solaceConnection;
    }

    /**
     * Disables the Solace connection, then runs the session task.
     */
    @Nullable
    public final Object invoke(@NotNull Continuation<? super Unit> $completion) {
        solaceConnection.disableSolaceConnection();

        Object object = sessionTask.invoke((Continuation) $completion);
        // If the task suspends, the marker must be returned so the caller suspends too; otherwise
        // the task's result is dropped and Unit is returned.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }

        return Unit.INSTANCE;
    }
}
