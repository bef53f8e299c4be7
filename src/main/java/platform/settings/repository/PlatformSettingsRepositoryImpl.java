/*
 * Sends this device's platform settings to the main GraphQL endpoint as one mutation. The
 * constructor receives the client, a flavor flag, the app version name and a call wrapper through
 * injection. updatePlatformSettings combines them with fixed platform and OS values into an
 * UpdatePlatformSettingsInput. It runs the mutation through SafeApolloApiCall with a mapper that
 * returns the data unchanged, then completes with Unit. No field changes after construction, so
 * the method can be called any number of times in any order.
 */
package platform.settings.repository;

import graphql.schema.PlatformSettingsOs;
import graphql.schema.PlatformSettingsRegion;
import graphql.schema.PlatformSettingsPlatform;
import graphql.schema.UpdatePlatformSettingsInput;

import android.os.Build;

import com.apollographql.apollo3.api.Optional;
import com.pelmemex.core.common.di.qualifiers.IsFlavorMarketGlobal;
import com.pelmemex.core.common.di.qualifiers.MainGraphql;
import com.pelmemex.core.common.di.qualifiers.VersionName;
import com.pelmemex.core.data.repository.SafeApolloApiCall;
import com.pelmemex.feature.platform.settings.data.UpdatePlatformSettingsMutation;
import com.pelmemex.feature.platform.settings.domain.repository.PlatformSettingsRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.apollographql.apollo3.ApolloClient;

public final class PlatformSettingsRepositoryImpl implements PlatformSettingsRepository {
    private final ApolloClient apolloClient;
    /**
     * True selects the nonEu region in the mutation input; false selects eu.
     */
    private final boolean isGlobalFlavor;
    private final SafeApolloApiCall safeApolloApiCall;
    private final String versionName;

    @Inject
    public PlatformSettingsRepositoryImpl(@MainGraphql @NotNull ApolloClient apolloClient, @IsFlavorMarketGlobal boolean isGlobalFlavor, @VersionName @NotNull String versionName, @NotNull SafeApolloApiCall safeApolloApiCall) {
        this.apolloClient = apolloClient;
        this.isGlobalFlavor = isGlobalFlavor;
        this.versionName = versionName;
        this.safeApolloApiCall = safeApolloApiCall;
    }

    /**
     * Hands the mutation data on as the value that SafeApolloApiCall returns.
     */
    private static final Object updatePlatformSettings$lambda$4(UpdatePlatformSettingsMutation.Data unmapped) {
        return unmapped;
    }

    @Override
    @Nullable
    public Object updatePlatformSettings(@NotNull Continuation<? super Unit> continuation) {
        Optional.Companion companion = Optional.Companion;
        // presentIfNotNull leaves the version absent when it is null, while the other four fields
        // are always present. The OS version is read from Build.VERSION.RELEASE at call time, and
        // the region follows the flavor flag.
        UpdatePlatformSettingsInput input = new UpdatePlatformSettingsInput(companion.presentIfNotNull(this.versionName), companion.present(PlatformSettingsPlatform.mobile), companion.present(PlatformSettingsOs.android), companion.present(Build.VERSION.RELEASE), companion.present(this.isGlobalFlavor ? PlatformSettingsRegion.nonEu : PlatformSettingsRegion.eu));
        SafeApolloApiCall safeApolloApiCall = this.safeApolloApiCall;
        Object obj = safeApolloApiCall.invoke(this.apolloClient.mutation(new UpdatePlatformSettingsMutation(input)), (UpdatePlatformSettingsMutation.Data unmapped) -> updatePlatformSettings$lambda$4(unmapped), (Continuation) continuation);
        // When the call suspends, the COROUTINE_SUSPENDED marker must be returned unchanged so the
        // caller suspends too. Otherwise the wrapper's value is not passed on, and callers receive
        // Unit.
        if (obj == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
