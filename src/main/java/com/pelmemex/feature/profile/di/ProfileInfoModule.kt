/*
 * Registers a Hilt binding in the singleton component, so any request for ProfileInfoRepository is
 * served by injecting a QuestionContent instance.
 */
package com.pelmemex.feature.profile.di

import com.pelmemex.feature.profile.info.domain.repository.ProfileInfoRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import registration.screen.QuestionContent

@Module
@InstallIn(SingletonComponent::class)
interface ProfileInfoModule {

    @Binds
    fun bindProfileInfoRepository(
        repository: QuestionContent,
    ): ProfileInfoRepository
}
