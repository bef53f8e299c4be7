// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.core

import android.app.Activity
import android.content.Intent
import com.ixrevan.sns.core.data.listener.SNSActionResultHandler
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.listener.SNSDefaultIconHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.core.data.model.SNSSupportItem
import com.ixrevan.sns.core.theme.SNSTheme
import com.ixrevan.sns.internal.core.common.SdkSettings
import java.util.Locale

class SNSMobileSDK private constructor(
    private val activity: Activity,
    private val completeHandler: SNSCompleteHandler?,
    private val iconHandler: SNSDefaultIconHandler?,
    private val locale: Locale,
    private val accessToken: String,
    private val conf: SNSInitConfig?,
) {

    /**
     * The vendor's verification service is not here: the flow is the tree's own country picker, in the SDK's own
     * activity (SNSMobileSDKActivity); a chosen country ends it as submitted, a closed picker as not started, each
     * through the given handler.
     */
    fun launch() {
        iconHandler?.let { SdkSettings.iconHandler = it }
        SdkSettings.locale = locale
        SdkSettings.conf = conf
        SNSMobileSDKActivity.session = SNSMobileSDKActivity.Session(completeHandler, locale, accessToken)
        activity.startActivity(Intent(activity, SNSMobileSDKActivity::class.java))
    }

    class Builder(private val activity: Activity) {
        private var completeHandler: SNSCompleteHandler? = null
        private var iconHandler: SNSDefaultIconHandler? = null
        private var locale: Locale = Locale.getDefault()
        private var accessToken = ""
        private var conf: SNSInitConfig? = null

        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler) = apply { this.accessToken = accessToken }
        fun withIconHandler(iconHandler: SNSDefaultIconHandler) = apply { this.iconHandler = iconHandler }
        fun withActionResultHandler(actionResultHandler: SNSActionResultHandler) = this
        fun withConf(conf: SNSInitConfig) = apply { this.conf = conf }
        fun withTheme(theme: SNSTheme) = this
        fun withSupportItems(supportItems: List<SNSSupportItem>) = this
        fun withLocale(locale: Locale) = apply { this.locale = locale }
        fun withDebug(debug: Boolean) = this
        fun withCompleteHandler(handler: SNSCompleteHandler) = apply { completeHandler = handler }
        fun build() = SNSMobileSDK(activity, completeHandler, iconHandler, locale, accessToken, conf)
    }
}
