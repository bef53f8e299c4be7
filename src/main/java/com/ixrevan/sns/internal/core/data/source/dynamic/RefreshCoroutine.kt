/*
 * Refreshes the config source through the repository and returns nothing.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

internal suspend fun DataRepository.refreshCoroutine() {
    configSource().refresh()
}
