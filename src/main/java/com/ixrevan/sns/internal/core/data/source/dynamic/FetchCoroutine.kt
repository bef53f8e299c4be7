/*
 * Refreshes the applicant source, whereas applicantFetchCoroutine calls load on it.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

internal suspend fun DataRepository.fetchCoroutine() {
    applicantSource().refresh()
}
