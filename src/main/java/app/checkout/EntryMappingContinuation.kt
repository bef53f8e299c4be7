package app.checkout

class EntryMappingContinuation : suspend (RetailOutletResponse) -> List<RetailOutletData> {

    /**
     * Keeps the order and size of response.result; an empty result gives an empty list.
     */
    override suspend fun invoke(response: RetailOutletResponse): List<RetailOutletData> =
        response.result.map {
            PaymentMethodMapper.mapSummary(it)
        }
}
