/*
 * Fetches the list of scheduled notification events by handing the coroutine continuation straight
 * to the repository; the injected repository is the only state, and nothing is filtered or cached
 * here.
 */
package app.client;

import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetScheduledEvents {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public GetScheduledEvents(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent}
     */
    @Nullable
    public final Object invoke(@NotNull Continuation<? super List<NotificationEvent>> $completion) {
        // Returns either the finished list or the coroutine suspended marker, exactly as the
        // repository produces it.
        return repository.scheduledEvents($completion);
    }
}
