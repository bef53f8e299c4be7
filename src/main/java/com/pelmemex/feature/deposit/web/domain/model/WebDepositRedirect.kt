/*
 * Named redirect states of the web deposit flow, covering initial load, processing, approval,
 * decline, failures and sharing details.
 */
package com.pelmemex.feature.deposit.web.domain.model

enum class WebDepositRedirect {
    PaymentIqFailed,
    CardDepositFailed,
    ProcessingDeposit,
    DeclinedDeposit,
    ApprovedDeposit,
    Error,
    Initial,
    ShareDetails,
}
