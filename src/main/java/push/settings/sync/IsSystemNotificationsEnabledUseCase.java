/*
 * Reports synchronously whether system notifications are enabled by returning the
 * PushSettingsRepository answer directly, so each call queries the repository again.
 */
package push.settings.sync;

import com.pelmemex.feature.user.push.domain.repository.PushSettingsRepository;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class IsSystemNotificationsEnabledUseCase {
    private final PushSettingsRepository repository;

    @Inject
    public IsSystemNotificationsEnabledUseCase(@NotNull PushSettingsRepository repository) {
        this.repository = repository;
    }

    public final boolean invoke() {
        return this.repository.isSystemNotificationsEnabled();
    }
}
