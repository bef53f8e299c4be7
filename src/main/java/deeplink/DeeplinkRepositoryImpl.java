/*
 * Implements DeeplinkRepo by passing every call to a single DeeplinkDataSource. The calls cover
 * Affise and Rafinad deeplink parameters, the partner id, the referer id and clearing the base
 * registration cache. The suspending methods take a Kotlin Continuation and return either the
 * COROUTINE_SUSPENDED marker or a finished result. Partner id get and set are plain synchronous
 * calls. The repository keeps no state of its own, so everything lives in the data source.
 */
package deeplink;

import com.pelmemex.feature.deeplink.data.datasource.DeeplinkDataSource;
import com.pelmemex.feature.deeplink.domain.model.AffiseDeeplinkParameters;
import com.pelmemex.feature.deeplink.domain.model.RafinadDeeplinkParameters;
import com.pelmemex.feature.deeplink.domain.repo.DeeplinkRepo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DeeplinkRepositoryImpl implements DeeplinkRepo {
    /**
     * The only collaborator; every method delegates here.
     */
    private final DeeplinkDataSource dataSource;

    public DeeplinkRepositoryImpl(@NotNull DeeplinkDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    @Nullable
    public Object setAffiseParams(@NotNull AffiseDeeplinkParameters affiseDeeplinkParameters, @NotNull Continuation<? super Unit> continuation) {
        Object affiseParameters = this.dataSource.setAffiseParameters(affiseDeeplinkParameters, continuation);
        // If the source suspended, the marker must be returned unchanged so the calling coroutine
        // waits to be resumed. Otherwise the call finished at once, and the source's return value
        // is replaced with Unit.INSTANCE to match the Unit result type.
        return affiseParameters == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? affiseParameters : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object getAffiseParameters(@NotNull Continuation<? super AffiseDeeplinkParameters> continuation) {
        // The source's value or its suspend marker goes back unchanged, because the types already
        // match.
        return this.dataSource.getAffiseParameters(continuation);
    }

    @Override
    @Nullable
    public String getPartnerId() {
        // Synchronous and may return null when the source holds no partner id.
        return this.dataSource.getPartnerId();
    }

    @Override
    public void setPartnerId(@NotNull String partnerId) {
        this.dataSource.setPartnerId(partnerId);
    }

    @Override
    @Nullable
    public Object setRefererIdentifier(@NotNull String refererId, @NotNull Continuation<? super Unit> continuation) {
        Object result = this.dataSource.setRefererId(refererId, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object getRefererId(@NotNull Continuation<? super String> continuation) {
        return this.dataSource.getRefererId(continuation);
    }

    @Override
    @Nullable
    public Object cleanBaseRegistrationCache(@NotNull Continuation<? super Unit> continuation) {
        // The same suspend-or-Unit conversion applies to clearing the cache.
        Object cleanBaseRegistrationCache = this.dataSource.cleanBaseRegistrationCache(continuation);
        return cleanBaseRegistrationCache == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? cleanBaseRegistrationCache : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object setRafinadParams(@NotNull RafinadDeeplinkParameters rafinadDeeplinkParameters, @NotNull Continuation<? super Unit> continuation) {
        Object rafinadParameters = this.dataSource.setRafinadParameters(rafinadDeeplinkParameters, continuation);
        return rafinadParameters == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? rafinadParameters : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object getRafinadParameters(@NotNull Continuation<? super RafinadDeeplinkParameters> continuation) {
        return this.dataSource.getRafinadParameters(continuation);
    }
}
