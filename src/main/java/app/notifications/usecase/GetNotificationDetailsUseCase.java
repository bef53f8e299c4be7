/*
 * Fetches the details of one in-app notification by id, passing the request straight to the
 * injected InAppNotificationRepository with no caching or mapping here.
 */
package app.notifications.usecase;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.GenericError;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.accounts.in_app_notifications.domain.model.InAppNotificationDetails;
import com.pelmemex.feature.accounts.in_app_notifications.domain.repository.InAppNotificationRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetNotificationDetailsUseCase {
    private final InAppNotificationRepository repository;

    @Inject
    public GetNotificationDetailsUseCase(@NotNull InAppNotificationRepository repository) {
        this.repository = repository;
    }

    /**
     * Compiled suspend form: the repository's return value is handed back unchanged, either the
     * Outcome with details or a RemoteError, or the suspension marker.
     */
    @Nullable
    public final Object invoke(@NotNull String notificationId, @NotNull Continuation<? super Outcome<InAppNotificationDetails, ? extends RemoteError<GenericError>>> continuation) {
        return this.repository.getNotificationDetails(notificationId, continuation);
    }
}
