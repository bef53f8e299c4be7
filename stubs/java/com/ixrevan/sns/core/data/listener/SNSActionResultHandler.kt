// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.core.data.listener

import com.ixrevan.sns.core.SNSActionResult

interface SNSActionResultHandler {
    fun onActionResult(actionType: String, actionId: String, result: String, isFinal: Boolean): SNSActionResult
}
