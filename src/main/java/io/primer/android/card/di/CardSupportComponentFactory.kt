/*
 * Singleton provider function that yields a new CardSupportComponent each time it is invoked.
 */
package io.primer.android.card.di

import cardsupport.CardSupportComponent

internal object CardSupportComponentFactory :
    () -> CardSupportComponent {
    override fun invoke(): CardSupportComponent {
        return CardSupportComponent()
    }

}
