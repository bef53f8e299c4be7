/*
 * Suspend use case that records, through PushSettingsRepository, that the app is not eligible to
 * show the notification screen.
 */
package push.settings.sync;

import com.pelmemex.feature.user.push.domain.repository.PushSettingsRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarkNotEligibleForNotificationScreenUseCase {
    private final PushSettingsRepository repository;

    @Inject
    public MarkNotEligibleForNotificationScreenUseCase(@NotNull PushSettingsRepository repository) {
        this.repository = repository;
    }

    @Nullable
    public final Object invoke(@NotNull Continuation<? super Unit> continuation) {
        // The repository's own return value is dropped unless it is the COROUTINE_SUSPENDED
        // marker, which must be passed back so the caller suspends; otherwise the call has
        // finished and Unit is returned.
        Object appNotEligibleToShowNotificationScreen = this.repository.setAppNotEligibleToShowNotificationScreen(continuation);
        return appNotEligibleToShowNotificationScreen == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? appNotEligibleToShowNotificationScreen : Unit.INSTANCE;
    }
}
