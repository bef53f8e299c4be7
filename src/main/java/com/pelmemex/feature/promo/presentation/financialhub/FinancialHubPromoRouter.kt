package com.pelmemex.feature.promo.presentation.financialhub

/** Router для FinancialHubPromo экрана. */
interface FinancialHubPromoRouter {
    /* Открыть экран "BANKPRO". */
    fun openBankPro()
    /* Закрыть экран. */
    fun goBack()
}
