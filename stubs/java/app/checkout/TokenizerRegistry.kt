// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (FlowOnUseCase): the tokenizers by payment method type and raw input; a tokenizer answers the input with the flow
// of its tokenization. Nothing built implements it yet.
package app.checkout

import io.primer.android.components.domain.core.models.PrimerRawData
import kotlinx.coroutines.flow.Flow

interface TokenizerRegistry {
    fun getTokenizer(paymentMethodType: String, inputData: PrimerRawData): Tokenizer
}

/** Tokenizes one payment method's raw input. */
interface Tokenizer {
    fun tokenize(inputData: PrimerRawData): Flow<*>
}
