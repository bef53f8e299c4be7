/*
 * Singleton provider function that returns a newly constructed CardPrimaryService on every
 * invocation.
 */
package io.primer.android.card.di

import cardservices.CardPrimaryService

internal object CardPrimaryServiceFactory :
    () -> CardPrimaryService {
    override fun invoke(): CardPrimaryService {
        return CardPrimaryService()
    }
}
