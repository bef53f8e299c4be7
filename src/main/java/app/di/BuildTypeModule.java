/*
 * Binds BuildTypeProvider to a new BuildTypeFlags object and scopes it as a singleton, so every
 * consumer in that component shares one instance.
 */
package app.di;

import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.direct.core.BuildTypeFlags;

import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

public final class BuildTypeModule {

    /**
     * With singleton scope the component caches the first result and does not call this method
     * again.
     */
    @Singleton
    @Provides
    @NotNull
    public final BuildTypeProvider provideBuildTypeProvider() {
        // All flags take their default values.
        BuildTypeProvider buildTypeProvider = new BuildTypeFlags();
        return buildTypeProvider;
    }
}
