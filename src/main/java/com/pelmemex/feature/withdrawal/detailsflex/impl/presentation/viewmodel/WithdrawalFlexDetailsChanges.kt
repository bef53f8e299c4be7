package com.pelmemex.feature.withdrawal.detailsflex.impl.presentation.viewmodel

import kotlinx.coroutines.flow.update
import unnamed.MethodChange

// The small operations that WithdrawalFlexDetailsViewModel calls by their short names: a method of its state replaced,
// a field key added to or taken from the invalid ones, and the whole-text match and the case-blind search of its lists.

/** The state's method of the same id becomes [change]'s. */
internal fun WithdrawalFlexDetailsViewModel.applyChange(change: MethodChange) =
    stateFlow.update { state -> state.copy(methods = state.methods.map { if (it.id == change.method.id) change.method else it }) }

internal fun <T> Set<T>.h(element: T): Set<T> = this + element

internal fun <T> Set<T>.d(element: T): Set<T> = this - element

internal fun Regex.g(input: CharSequence): Boolean = matches(input)

internal fun String.p(other: String, ignoreCase: Boolean): Boolean = contains(other, ignoreCase)
