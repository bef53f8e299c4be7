// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/**
 * What a tokenization is started with (TokenizationParams2 and PaymentTokenizationDescriptorParams); no caller reads a
 * member of it. It is a use case's parameter: FlowOnUseCase's execute takes it.
 */
interface BaseTokenizationParams : io0

/** The same base under the name that PaymentTokenizationDescriptorParams and the tokenization flows use. */
typealias TokenizationParams = BaseTokenizationParams

/** The same base under the name that TokenizationParamsV2 uses. */
typealias MethodParams = BaseTokenizationParams
