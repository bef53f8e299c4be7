/*
 * Marks the periodic update questionnaire as complete through a repository call with no arguments,
 * returning the Either result or suspended marker as is. It sends no answers itself;
 * UpdatePeriodicQuestionnaire is the call that sends them.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.data.repo.DirectRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompletePeriodicQuestionnaire {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public CompletePeriodicQuestionnaire(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    @Nullable
    public final Object invoke(@NotNull Continuation<? super Either> $completion) {
        return repository.periodicUpdatesCompleteQuestionnaire($completion);
    }
}
