/*
 * Fetches the user's PoaRelation list from TransactionsRepository rather than ProfileRepository.
 * Failures are still typed as a RemoteError wrapping a ProfileError. invoke follows Kotlin's
 * continuation-passing form for suspend functions, so the caller supplies the Continuation and
 * gets back the Outcome or a suspension marker.
 */
package app.profile.checks;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.profile.domain.models.PoaRelation;
import com.pelmemex.feature.profile.domain.models.ProfileError;
import com.pelmemex.feature.profile.domain.repositories.TransactionsRepository;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PoaRelationsUseCase {

    @NotNull
    private final TransactionsRepository transactionsRepository;

    @Inject
    public PoaRelationsUseCase(@NotNull TransactionsRepository transactionsRepository) {
        this.transactionsRepository = transactionsRepository;
    }

    public final Object invoke(@NotNull Continuation<? super Outcome<? extends List<PoaRelation>, ? extends RemoteError<? extends ProfileError>>> continuation) {
        return this.transactionsRepository.getPoaRelations(continuation);
    }
}
