/*
 * Marker interface, covariant in S and E, that Compose treats as stable and immutable.
 */
package com.pelmemex.core.presentation.paging

import androidx.compose.runtime.Immutable

@Immutable
interface Resource<out S, out E>
