/*
 * Exposes push-notification enabled state as a Flow of Booleans taken straight from
 * PushSettingsRepository; each invoke asks the repository again rather than keeping the Flow.
 */
package push.settings.sync;

import com.pelmemex.feature.user.push.domain.repository.PushSettingsRepository;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class ObservePushNotificationEnabledUseCase {
    private final PushSettingsRepository repository;

    @Inject
    public ObservePushNotificationEnabledUseCase(@NotNull PushSettingsRepository repository) {
        this.repository = repository;
    }

    @NotNull
    public final Flow<Boolean> invoke() {
        return this.repository.isPushNotificationEnabledFlow();
    }
}
