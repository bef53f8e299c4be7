/*
 * Hilt module for the debug menu that satisfies IRestartAppManager with the concrete
 * RestartAppManager in the singleton component.
 */
package com.pelmemex.direct.di.features.debugmenu

import restart.RestartAppManager
import com.pelmemex.feature.debugmenu.domain.IRestartAppManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DebugMenuModule {

    /**
     * The feature depends only on the interface, and RestartAppManager is injected in its place.
     */
    @Binds
    fun bindRestartAppManager(
        restartAppManager: RestartAppManager
    ): IRestartAppManager
}
