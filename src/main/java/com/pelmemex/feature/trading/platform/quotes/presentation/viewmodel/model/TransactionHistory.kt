/*
 * Parcelable singleton usable as a HomeParams.GarsaRenParams value.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import kotlinx.parcelize.Parcelize

@Parcelize
data object TransactionHistory : HomeParams.GarsaRenParams
