/*
 * Loads the calendar filter from the repository in one suspending call with no arguments,
 * returning the Either result or the coroutine suspended marker exactly as the repository gives
 * it.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.data.repo.DirectRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetCalendarFilter {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public GetCalendarFilter(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    @Nullable
    public final Object invoke(@NotNull Continuation<? super Either> $completion) {
        return repository.calendarFilter($completion);
    }
}
