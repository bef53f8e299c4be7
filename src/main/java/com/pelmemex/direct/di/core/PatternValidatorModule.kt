/*
 * Hilt module in the app-wide singleton component that makes Dagger supply WebUrlValidator
 * wherever a PatternValidator is injected.
 */
package com.pelmemex.direct.di.core

import app.locale.WebUrlValidator
import com.pelmemex.core.common.provider.PatternValidator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PatternValidatorModule {

    /**
     * This binding adds no scope of its own, so any sharing depends on how WebUrlValidator is
     * scoped.
     */
    @Binds
    fun bindPatternValidator(
        androidPatternProvider: WebUrlValidator
    ): PatternValidator
}
