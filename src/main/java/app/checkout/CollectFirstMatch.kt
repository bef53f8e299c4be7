/*
 * Finds the first descriptor whose payment method type equals the request's and builds
 * tokenization input with that descriptor's bound factory.
 */
package app.checkout

class CollectFirstMatch(private val request: PaymentTokenizationDescriptorParams) {
    suspend fun invoke(items: List<PaymentMethodDescriptor?>): Any? {
        for (element in items) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(element!!.config().paymentMethodType(), request.paymentMethodType)) {
                val h = element.tokenizationSpec()?.inputBinding()
                // Only an exact class match counts; a subclass of the bound input class, or a
                // missing binding, throws TypeMismatchException.
                if (kotlin.jvm.internal.Intrinsics.areEqual(
                        request.inputData::class.java,
                        h?.inputClass()?.java,
                    )
                ) {
                    return h!!.factory().create(request.inputData)
                } else {
                    throw TypeMismatchException(
                        request.paymentMethodType,
                        request.inputData.javaClass.kotlin,
                        h?.inputClass(),
                    )
                }
            }
        }
        // Reached only when no descriptor's type matches.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }
}
