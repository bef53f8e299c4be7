/*
 * Changes email subscription settings. The caller builds SubscriptionsUpdateParams with one flag
 * for news and one for analytics, and invoke hands it to the repository, returning the Either
 * result or the suspended marker unchanged.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.data.repo.DirectRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateEmailsSubscriptionsUseCase {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public UpdateEmailsSubscriptionsUseCase(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    @Nullable
    public final Object invoke(@NotNull SubscriptionsUpdateParams parameter, @NotNull Continuation<? super Either> $completion) {
        return repository.updateEmailsSubscriptions(parameter, $completion);
    }

    /**
     * Both flags are primitives, so every update sends a full pair; a caller cannot leave one
     * setting untouched by passing null.
     */
    public static final class SubscriptionsUpdateParams {

        private final boolean news;

        private final boolean analytics;

        public SubscriptionsUpdateParams(boolean news, boolean analytics) {
            this.news = news;
            this.analytics = analytics;
        }

        public final boolean getAnalytics() {
            return analytics;
        }

        public final boolean getNews() {
            return news;
        }
    }
}
