/*
 * Converts each entry of the response's result list into an outlet model, keeping order; an empty
 * result gives an empty list.
 */
package app.checkout

class EntryMappingContinuation : suspend (RetailOutletResponse) -> List<model.OutletModel> {

    override suspend fun invoke(response: RetailOutletResponse): List<model.OutletModel> =
        response.result.map {
            PaymentMethodMapper.mapSummary(it)
        }
}
