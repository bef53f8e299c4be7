/*
 * Hilt module that makes SessionManagerImpl the single shared SessionManager for the whole
 * application.
 */
package com.pelmemex.direct.di.features.session

import app.auth.impl.SessionManagerImpl
import com.pelmemex.shared.auth.SessionManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SessionsManagerModule {

    @Binds
    @Singleton
    fun bindSessionManager(
        sessionManager: SessionManagerImpl
    ): SessionManager
}
