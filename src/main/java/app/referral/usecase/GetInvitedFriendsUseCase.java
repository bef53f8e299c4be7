/*
 * Exposes the repository's invited-friends request as an injectable use case, passing the caller's
 * coroutine continuation straight through so the result is an Outcome holding either the
 * invited-friends info or a Throwable.
 */
package app.referral.usecase;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.feature.referral.domain.model.InvitedFriendsInfoDomain;
import com.pelmemex.feature.referral.domain.repository.ReferralRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetInvitedFriendsUseCase {

    private final ReferralRepository repository;

    @Inject
    public GetInvitedFriendsUseCase(@NotNull ReferralRepository repository) {
        this.repository = repository;
    }

    @Nullable
    public Object invoke(@NotNull Continuation<? super Outcome<InvitedFriendsInfoDomain, ? extends Throwable>> continuation) {
        // Under the Kotlin suspend convention the return is either the finished Outcome or the
        // suspension marker.
        return this.repository.getInvitedFriends(continuation);
    }
}
