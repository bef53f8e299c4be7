/*
 * Empty sealed marker types that group wallet actions and events inside this module.
 */
package com.pelmemex.feature.banners.presentation

internal sealed interface Wallet {

    sealed interface Action

    sealed interface Event
}
