/*
 * Reads feature toggles by passing each FeatureKey's key string to the injected
 * RemoteConfigWrapper and turning its nullable results into plain values.
 */
package feature.toggle;

import com.pelmemex.feature.toggle.data.RemoteConfigWrapper;
import com.pelmemex.feature.toggle.domain.FeatureToggleRepository;

import app.util3.NumberUtilsKt;

import featuretoggle.FeatureKey;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeatureToggleRepositoryImpl implements FeatureToggleRepository {
    private final RemoteConfigWrapper remoteConfig;

    @Inject
    public FeatureToggleRepositoryImpl(@NotNull RemoteConfigWrapper remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    @Nullable
    public String getFeatureValueString(@NotNull FeatureKey feature) {
        // Returns null whenever the wrapper does.
        return this.remoteConfig.getString(feature.getKey());
    }

    @Override
    public boolean isFeatureEnabled(@NotNull FeatureKey feature) {
        // A null answer from the wrapper counts as disabled instead of failing on unboxing.
        Boolean enabled = this.remoteConfig.getBoolean(feature.getKey());
        if (enabled != null) {
            return enabled.booleanValue();
        }
        return false;
    }

    @Override
    public long getFeatureValueLong(@NotNull FeatureKey feature) {
        // The wrapper's nullable Long passes through NumberUtilsKt.orZero to produce the primitive
        // long that this method returns.
        return NumberUtilsKt.orZero(this.remoteConfig.getLong(feature.getKey()));
    }
}
