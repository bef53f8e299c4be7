/*
 * Marks a single in-app notification, identified by notificationId, as read by forwarding to the
 * injected repository.
 */
package app.notifications.usecase;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.GenericError;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.accounts.in_app_notifications.domain.repository.InAppNotificationRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class MarkNotificationAsReadUseCase {
    private final InAppNotificationRepository repository;

    @Inject
    public MarkNotificationAsReadUseCase(@NotNull InAppNotificationRepository repository) {
        this.repository = repository;
    }

    /**
     * No check of notificationId here; the repository receives it as given, and its Outcome, or
     * the suspension marker, is returned unchanged.
     */
    public final Object invoke(@NotNull String notificationId, @NotNull Continuation<? super Outcome<Unit, ? extends RemoteError<GenericError>>> continuation) {
        return this.repository.markAsRead(notificationId, continuation);
    }
}
