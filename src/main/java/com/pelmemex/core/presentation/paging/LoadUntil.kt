/*
 * Decides from a page's outcome and paging numbers whether loading has ended; rules combine with
 * plus.
 */
package com.pelmemex.core.presentation.paging

import com.pelmemex.core.domain.arch.Outcome

interface LoadUntil<S, E> {

    fun reachedEnd(response: Outcome<List<S>, E>, loadedPage: Int, itemsPerPage: Int): Boolean

    operator fun plus(loadUntil: LoadUntil<S, E>): LoadUntil<S, E>
}
