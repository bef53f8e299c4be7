package com.ixrevan.sns.internal.core.data.source.dynamic

// Refreshes only when the settings hold a non-blank token.
internal suspend fun DataRepository.conditionalRefreshCoroutine() {
    // Blank covers empty and whitespace-only tokens; in that case nothing is refreshed.
    if (settings().token().isNotBlank()) tokenSource().refresh()
}
