/*
 * Reads the count of unread in-app notifications by delegating to the injected repository.
 */
package app.notifications.usecase;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.GenericError;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.accounts.in_app_notifications.domain.repository.InAppNotificationRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class GetUnreadNotificationsCountUseCase {
    private final InAppNotificationRepository repository;

    @Inject
    public GetUnreadNotificationsCountUseCase(@NotNull InAppNotificationRepository repository) {
        this.repository = repository;
    }

    /**
     * Compiled suspend function: returns whatever the repository call returns, either an Outcome
     * holding the Integer count or a RemoteError, or the suspension marker while waiting.
     */
    public final Object invoke(@NotNull Continuation<? super Outcome<Integer, ? extends RemoteError<GenericError>>> continuation) {
        return this.repository.getUnreadNotificationsCount(continuation);
    }
}
