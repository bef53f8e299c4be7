/*
 * View model for a deposit result screen that holds no state: reduce maps Unit to Unit, and the
 * go-back event sends the user back to the root screen and then opens the deposit methods screen.
 */
package com.pelmemex.feature.deposit.result.impl.presentation.viewmodel.kotanipay

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel

import unnamed.DepositMethodsCreator
import unnamed.InitialStateFactory
import unnamed.NavigationHolder
import unnamed.ResultEvent
import app.viewmodel2.ViewModelScope

class DepositKotaniPayResultViewModel(
    val navigation: NavigationHolder,
    scope: ViewModelScope,
) : FxViewModel<Unit, Unit, ResultEvent>(
    scope,
    InitialStateFactory(2.toByte()),
) {

    override fun reduce(state: Unit) = Unit

    override suspend fun handleEvent(event: ResultEvent) {
        when (event) {
            ResultEvent.GoBackEvent -> {
                val router = navigation.router
                val screen = FragmentScreen(
                    "DepositMethods",
                    fragmentCreator = DepositMethodsCreator(null, null, 0.toByte()),
                )
                // Returns to the root and opens the deposit methods screen on top of it (BackTo(null), then Forward)
                router.backTo(null)
                // This call must come after backTo; in the other order, the new screen would be
                // popped straight away.
                router.navigateTo(screen)
            }
        }
    }

}
