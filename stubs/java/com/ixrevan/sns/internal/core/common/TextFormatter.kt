// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.internal.core.common

object TextFormatter {
    /** The entries whose value is not null (LogParamsMapper's log parameters). */
    @JvmStatic
    fun withoutNullValues(map: Map<String, String?>): Map<String, String> =
        map.filterValues { it != null }.mapValues { it.value!! }
}
