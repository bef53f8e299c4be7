/*
 * Turns screen actions into navigation through the injected router, sending an analytics event
 * before opening BankPro. It keeps no state, and onAction is the single entry point that
 * dispatches to private handlers.
 */
package com.pelmemex.feature.promo.presentation.financialhub

import androidx.lifecycle.ViewModel

import analytics.events2.sendEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import events.BANKPRO_promo_hub_get_bank_a

/**
 * ViewModel для промо-экрана Финансового хаба.
 *
 * @param router Router для навигации.
 */
@HiltViewModel
internal class FinancialHubPromoViewModel @Inject constructor(
    private val router: FinancialHubPromoRouter
) : ViewModel() {


    /** Обработать нажатие. */
    fun onAction(action: FinancialHub.Action) {
        // Action is sealed, so this when must cover every subtype, and adding a new Action
        // requires a new branch here.
        when (action) {
            FinancialHub.Action.BackClick -> onBackClicked()
            FinancialHub.Action.GetBankClick -> onGetBankClicked()
        }
    }

    /** Закрыть экран. */
    private fun onBackClicked() {
        router.goBack()
    }

    /** Открыть экран "BANKPRO". */
    private fun onGetBankClicked() {
        // The event is sent first so the tap is logged before the router changes the screen.
        sendEvent(BANKPRO_promo_hub_get_bank_a())
        router.openBankPro()
    }
}
