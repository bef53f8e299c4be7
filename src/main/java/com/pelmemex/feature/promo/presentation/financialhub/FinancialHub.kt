package com.pelmemex.feature.promo.presentation.financialhub

import com.pelmemex.core.presentation.component.Component

/** Контракт промо-экрана Финансового хаба. */
interface FinancialHub {

    /**
     * Sealed: each new action needs a branch in the ViewModel's onAction.
     */
    sealed interface Action : Component.Action {
        /* Нажатие на кнопку "Назад". */
        data object BackClick : Action

        /* Нажатие на кнопку "Get BankPro now". */
        data object GetBankClick : Action
    }
}
