/*
 * Loads the token source through the repository, suspending until it completes.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

internal suspend fun DataRepository.refreshLevelCoroutine() {
    tokenSource().load()
}
