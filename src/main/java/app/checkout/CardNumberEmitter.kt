/*
 * Masks the card number from the request, wraps the result in a Formatted value, and emits it once
 * to the collector.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class CardNumberEmitter(private val cardSource: CardNumberFormatting.Request) :
    suspend (FlowCollector<CardNumberFormatting.Formatted>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CardNumberFormatting.Formatted>) {
        val masked = MaskedTextFactory.createMaskedText(cardSource.getCardNumber(), 2).toString()
        collector.emit(CardNumberFormatting.Formatted(masked))
    }
}
