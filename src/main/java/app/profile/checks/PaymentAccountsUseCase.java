/*
 * Fetches the user's payment accounts by delegating to ProfileRepository.getPaymentAccounts.
 * invoke follows Kotlin's continuation-passing form for suspend functions. The Outcome carries a
 * list of PaymentAccount on success or a RemoteError wrapping a ProfileError on failure. The list
 * goes to the caller unfiltered and unsorted.
 */
package app.profile.checks;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.profile.domain.models.PaymentAccount;
import com.pelmemex.feature.profile.domain.models.ProfileError;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentAccountsUseCase {

    @NotNull
    private final ProfileRepository profileRepository;

    @Inject
    public PaymentAccountsUseCase(@NotNull ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Nullable
    public final Object invoke(@NotNull Continuation<? super Outcome<? extends List<PaymentAccount>, ? extends RemoteError<? extends ProfileError>>> continuation) {
        return this.profileRepository.getPaymentAccounts(continuation);
    }
}
