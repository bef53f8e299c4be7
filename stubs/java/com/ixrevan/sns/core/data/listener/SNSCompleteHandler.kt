// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.core.data.listener

import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState

interface SNSCompleteHandler {
    fun onComplete(result: SNSCompletionResult, state: SNSSDKState?)
}
