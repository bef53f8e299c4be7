// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.core

import android.app.Activity
import com.ixrevan.sns.core.data.listener.SNSActionResultHandler
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.listener.SNSDefaultIconHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.data.model.SNSSupportItem
import com.ixrevan.sns.core.theme.SNSTheme
import java.util.Locale

class SNSMobileSDK private constructor(private val completeHandler: SNSCompleteHandler?) {

    /**
     * No verification service is reachable here: launching completes at once through the given
     * handler as not available, with the applicant still in its initial state.
     */
    fun launch() {
        completeHandler?.onComplete(SNSCompletionResult.NotAvailable, SNSSDKState.Initial)
    }

    class Builder(activity: Activity) {
        private var completeHandler: SNSCompleteHandler? = null

        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler) = this
        fun withIconHandler(iconHandler: SNSDefaultIconHandler) = this
        fun withActionResultHandler(actionResultHandler: SNSActionResultHandler) = this
        fun withConf(conf: SNSInitConfig) = this
        fun withTheme(theme: SNSTheme) = this
        fun withSupportItems(supportItems: List<SNSSupportItem>) = this
        fun withLocale(locale: Locale) = this
        fun withDebug(debug: Boolean) = this
        fun withCompleteHandler(handler: SNSCompleteHandler) = apply { completeHandler = handler }
        fun build() = SNSMobileSDK(completeHandler)
    }
}
