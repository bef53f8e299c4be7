// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only: the SDK's
// feature flags, which the vendor's service sets (not here): each stays off unless the service's answer turns it on.
package com.ixrevan.sns.internal.ff

import com.ixrevan.sns.internal.core.data.source.dynamic.SourceData

object FeatureFlagManager {
    private const val REMOTE_STRINGS = "remoteStrings"
    private val remote = HashMap<String, Boolean>()

    val badPhotosFlag = Flag(false)

    /** What the SDK asks the service for: its flags' keys. */
    fun request() = Request(listOf(REMOTE_STRINGS))

    fun applyRemoteFlags(flags: SourceData.FeatureFlags) {
        flags.items.forEach { remote[it.key] = it.state }
    }

    fun remoteStringsFlag() = Flag(remote[REMOTE_STRINGS] == true)

    class Flag(val value: Boolean) {
        fun isEnabled() = value
    }

    class Request(val keys: List<String>)
}
