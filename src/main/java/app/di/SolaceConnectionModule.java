/*
 * Dagger module that binds the SolaceConnectionManager interface to SolaceConnectionManagerImpl by
 * returning the injected implementation as is. It carries no scope annotation, so each lookup gets
 * whatever implementation instance Dagger supplies.
 */
package app.di;

import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

import solace.connection.SolaceConnectionManagerImpl;

public final class SolaceConnectionModule {
    public static final SolaceConnectionModule instance = new SolaceConnectionModule();

    private SolaceConnectionModule() {
    }

    @Provides
    @NotNull
    public final SolaceConnectionManager providesSolaceConnectionManager(@NotNull SolaceConnectionManagerImpl solaceManager) {
        return solaceManager;
    }
}
