/*
 * Suspending wrapper that only calls the repository's persist, adding no steps.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

internal suspend fun DataRepository.persistCoroutine() {
    persist()
}
