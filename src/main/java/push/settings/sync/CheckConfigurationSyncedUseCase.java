/*
 * Asks PushSettingsRepository, as a suspend call, whether the current push settings configuration
 * matches the locally stored one.
 */
package push.settings.sync;

import com.pelmemex.feature.user.push.domain.repository.PushSettingsRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckConfigurationSyncedUseCase {
    private final PushSettingsRepository repository;

    @Inject
    public CheckConfigurationSyncedUseCase(@NotNull PushSettingsRepository repository) {
        this.repository = repository;
    }

    @Nullable
    public final Object invoke(@NotNull Continuation<? super Boolean> continuation) {
        return this.repository.isCurrentConfigurationEqualsLocal(continuation);
    }
}
