/*
 * Loads the level source; updateDocumentStatusCoroutine runs this alongside the applicant load.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

internal suspend fun DataRepository.levelFetchCoroutine() {
    levelSource().load()
}
