/*
 * Supplies a stream of app.data.Either values from the priority partnership cache, always
 * requested with the Update cache strategy; this Either is a different type from the one the
 * repository use cases return.
 */
package app.client;

import app.data.Either;
import com.pelmemex.direct.data.remote.data.PelmemexConstants;
import com.pelmemex.direct.temp_base.data.model.CacheStrategy;
import com.pelmemex.direct.temp_base.data.model.Failure;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class QuotesSource {

    @NotNull
    private final PriorityPartnershipCache cache;

    @Inject
    public QuotesSource(@NotNull PriorityPartnershipCache cache) {
        this.cache = cache;
    }

    @NotNull
    public final Flow<Either<Failure, PelmemexConstants>> invoke() {
        return cache.asFlow(CacheStrategy.Update.INSTANCE);
    }
}
