package app.checkout

internal class ListMapper {
    /**
     * Performs no filtering or validation; the holder receives the list exactly as passed.
     */
    suspend operator fun invoke(list: List<Any?>) = PaymentDescriptorsHolder(list)
}
