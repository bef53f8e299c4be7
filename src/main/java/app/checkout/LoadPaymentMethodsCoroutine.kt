/*
 * Loads entries through the SearchRepository taken from jg1.a(vm), choosing the query by loadMode,
 * and posts the mapped result through jg1.b(vm).
 */
package app.checkout

import io.primer.android.internal.jg1
import kotlinx.coroutines.CoroutineScope

internal class LoadPaymentMethodsCoroutine(
    private val loadMode: LoadMode,
    private val vm: jg1,
    private val clientToken: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Exhaustive over LoadMode, so a new mode fails to compile until it gets a branch; a
        // non-SearchRepository from jg1.a(vm) throws ClassCastException.
        val result = when (loadMode) {
            LoadMode.LIST -> {
                (jg1.a(vm) as SearchRepository).searchEntries(clientToken).mapList()
            }

            LoadMode.SEARCH -> {
                (jg1.a(vm) as SearchRepository).searchCountries(clientToken).mapSearch()
            }
        }

        jg1.b(vm).postValue(result)
    }
}
