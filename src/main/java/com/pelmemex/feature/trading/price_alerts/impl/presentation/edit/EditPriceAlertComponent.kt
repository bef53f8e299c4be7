package com.pelmemex.feature.trading.price_alerts.impl.presentation.edit

// The component's state (its model) under the getter's name that the edit sheet calls.
internal fun EditPriceAlertViewModel.getState() = currentState()
