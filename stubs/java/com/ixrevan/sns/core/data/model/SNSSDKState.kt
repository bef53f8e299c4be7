// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.core.data.model

sealed class SNSSDKState {
    object Initial : SNSSDKState()
    object Pending : SNSSDKState()
    object Incomplete : SNSSDKState()
    object Approved : SNSSDKState()
    object FinallyRejected : SNSSDKState()
    object TemporarilyDeclined : SNSSDKState()

    sealed class Failed : SNSSDKState() {
        object ApplicantMisconfigured : Failed()
    }
}
