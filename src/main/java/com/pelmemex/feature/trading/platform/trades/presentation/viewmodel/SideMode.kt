/*
 * Models a side mode: Multi carries a one-side flag, Single carries nothing.
 */
package com.pelmemex.feature.trading.platform.trades.presentation.viewmodel

sealed class SideMode {
    data class Multi(val allOrdersHaveOneSide: Boolean) : SideMode()
    data object Single : SideMode()
}
