/*
 * Singleton provider function that returns a newly constructed CardSecondaryService on every
 * invocation.
 */
package io.primer.android.card.di

import cardservices.CardSecondaryService

internal object CardSecondaryServiceFactory :
    () -> CardSecondaryService {
    override fun invoke(): CardSecondaryService {
        return CardSecondaryService()
    }
}
