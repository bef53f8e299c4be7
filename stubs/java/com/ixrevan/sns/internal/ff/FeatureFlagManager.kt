// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only: the SDK's
// feature flags, which the vendor's service sets (not here): each stays off.
package com.ixrevan.sns.internal.ff

object FeatureFlagManager {
    val badPhotosFlag = Flag(false)

    class Flag(val value: Boolean)
}
