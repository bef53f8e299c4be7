/*
 * Wraps the repository's referral-permission lookup as an injectable use case; the call goes
 * straight through with the caller's continuation, and failures are typed in the Outcome as a
 * RemoteError of GenericError.
 */
package app.referral.usecase;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.GenericError;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.referral.domain.model.ReferralPermission;
import com.pelmemex.feature.referral.domain.repository.ReferralRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetReferralPermissionUseCase {

    private final ReferralRepository repository;

    @Inject
    public GetReferralPermissionUseCase(@NotNull ReferralRepository repository) {
        this.repository = repository;
    }

    @Nullable
    public Object invoke(@NotNull Continuation<? super Outcome<? extends ReferralPermission, ? extends RemoteError<GenericError>>> continuation) {
        // No mapping or caching happens here, so each invocation makes its own repository call.
        return this.repository.getPermissionsToReferral(continuation);
    }
}
