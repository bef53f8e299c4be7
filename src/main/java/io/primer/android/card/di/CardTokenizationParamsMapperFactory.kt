/*
 * Singleton factory usable wherever a plain () -> CardTokenizationParamsMapper function is
 * expected.
 */
package io.primer.android.card.di

import io.primer.android.card.implementation.tokenization.data.mapper.CardTokenizationParamsMapper

internal object CardTokenizationParamsMapperFactory :
    () -> CardTokenizationParamsMapper {
    /**
     * Each call builds a new instance; nothing is cached.
     */
    override fun invoke(): CardTokenizationParamsMapper {
        return CardTokenizationParamsMapper()
    }
}
