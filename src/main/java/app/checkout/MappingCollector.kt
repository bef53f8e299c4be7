/*
 * Adapts a downstream collector so that each BillingAgreementData is converted by
 * BillingAgreementParamsMapper into PaypalConfirmBillingAgreementParams and emitted on.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(
    private val collector: FlowCollector<PaypalConfirmBillingAgreementParams>
) : FlowCollector<BillingAgreementData> {

    override suspend fun emit(value: BillingAgreementData) {
        val paramsOut = BillingAgreementParamsMapper.toParams(value)
        collector.emit(paramsOut)
    }
}
