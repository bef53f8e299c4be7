package com.pelmemex.feature.withdrawal.home.impl.presentation.viewmodel

// The withdrawal home's own state and events (WithdrawalHomeViewModel), apart from the newer Home's of the same names
// in unnamed: one flag, whether the home prompts the user to open the profile status.

data class HomeState(val stateFlag: Boolean = false)

data class HomeViewState(val flag: Boolean)

sealed interface HomeEvent {
    data object Dismissed : HomeEvent
    data object ProfileClicked : HomeEvent
}

/** The home's start state (10): no prompt until the balance source tells. */
fun HomeStateFactory(@Suppress("UNUSED_PARAMETER") which: Int) = HomeState()
