/*
 * Configures a builder for the SNS mobile SDK with an access token, handlers for icons, action
 * results and token expiry, the level config, themes, one custom support item, the current locale,
 * and debug turned off. The icon handler and the support item share a Ref holder. Each icon lookup
 * stores the SDK's current context if it is an Activity, and tapping the support item starts the
 * Intent from intentFactory on that Activity. If no Activity has been captured yet, or the last
 * context was not an Activity, the tap does nothing. The caller gets the builder back unbuilt.
 */
package app.sumsub

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import app.locale.LanguageSettings
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.SumsubThemeConfig
import app.util3.StringResUtilsKt.getString
import com.pelmemex.feature.verification.domain.model.SumsubToken
import com.ixrevan.sns.core.SNSActionResult
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.SNSActionResultHandler
import com.ixrevan.sns.core.data.listener.SNSDefaultIconHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.core.data.model.SNSSupportItem
import kotlin.jvm.internal.Ref

object SumsubLauncher {

    class SumsubActionResultHandler : SNSActionResultHandler {
        /**
         * Every action is answered with Continue, whatever its type, id, result or finality.
         */
        override fun onActionResult(
            actionType: String,
            actionId: String,
            result: String,
            isFinal: Boolean,
        ): SNSActionResult = SNSActionResult.Continue
    }

    class SumsubTokenExpirationHandler : TokenExpirationHandler {
        /**
         * Returns null instead of a fresh token when the access token expires.
         */
        override fun onTokenExpired(): String? = null
    }

    class SumsubIconHandler(private val activityRef: Ref.ObjectRef<Activity?>) : SNSDefaultIconHandler() {

        override fun onResolveIcon(
            context: Context,
            iconName: String,
        ): Drawable? {
            // Remember the SDK's activity so the support item can start the chat from it
            activityRef.element = (context as? Activity)

            // Exact names map to bundled drawables. Any other name with the IdentityType/ prefix
            // gets a generic id icon, and unknown names yield -1. Order matters, because the
            // specific IdentityType names must be checked before the prefix test.
            val id = when {
                iconName == "DocType/IDENTITY" -> ResourceIdsDrawable.sumsub_doc_identity
                iconName == "DocType/SELFIE" -> ResourceIdsDrawable.sumsub_doc_selfie
                iconName == "IdentityType/PASSPORT" -> ResourceIdsDrawable.sumsub_id_passport
                iconName == "IdentityType/DRIVERS" -> ResourceIdsDrawable.sumsub_id_drivers
                iconName == "IdentityType/RESIDENCE_PERMIT" -> ResourceIdsDrawable.sumsub_id_residence_permit
                iconName.startsWith("IdentityType/") -> ResourceIdsDrawable.sumsub_id_other
                iconName == "default/do_idCard" -> ResourceIdsDrawable.sumsub_do_id_card
                iconName == "default/dont_idCard" -> ResourceIdsDrawable.sumsub_dont_id_card
                iconName == "iconGallery" -> ResourceIdsDrawable.sumsub_gallery
                iconName == "iconTakePhoto" -> ResourceIdsDrawable.sumsub_take_photo
                iconName == "iconTorchOff" -> ResourceIdsDrawable.sumsub_torch_off
                iconName == "iconTorchOn" -> ResourceIdsDrawable.sumsub_torch_on
                iconName == "default/do_passport" -> ResourceIdsDrawable.sumsub_do_passport
                iconName == "default/dont_passport" -> ResourceIdsDrawable.sumsub_dont_passport
                    else -> -1
            }

            // Both -1 and a null drawable fall back to the default handler's icon for the same
            // name.
            return id
                .takeIf { it != -1 }
                ?.let { ResourcesCompat.getDrawable(context.resources, it, context.theme) }
                    ?: super.onResolveIcon(context, iconName)
        }
    }

    fun buildSumsubSdk(
        activity: Activity,
        sumsubToken: SumsubToken,
        levelName: String,
        intentFactory: (Context) -> Intent,
    ): SNSMobileSDK.Builder {
        val tokenExpirationHandler = SumsubTokenExpirationHandler()

        // Starts empty. The icon handler fills it later, and the support item reads it when
        // tapped.
        val activityRef: Ref.ObjectRef<Activity?> = Ref.ObjectRef()

        val iconHandler = SumsubIconHandler(activityRef)

        val actionResultHandler = SumsubActionResultHandler()

        val sdkBuilder = SNSMobileSDK.Builder(activity)
            .withAccessToken(sumsubToken.token, tokenExpirationHandler)
            .withIconHandler(iconHandler)
            .withActionResultHandler(actionResultHandler)
            .withConf(
                SNSInitConfig(
                    levelName
                )
            )
            .withTheme(SumsubThemes.provideSumsubTheme(activity))
            .withTheme(SumsubThemeConfig)

        // Uses a localized title and description, the Custom type and the id livechat. Its click
        // callback delegates to launchIntent.
        val supportItem = SNSSupportItem(
            getString(ResourceIds.sumsub_support_chat_title),
            getString(ResourceIds.sumsub_support_chat_description),
            SNSSupportItem.Type.Custom,
            "livechat",
            activity.getDrawable(ResourceIdsDrawable.sumsub_support_chat),
        ) { snsSupportItem -> launchIntent(activityRef, intentFactory, snsSupportItem) }

        return sdkBuilder.withSupportItems(listOf(supportItem))
            .withLocale(LanguageSettings.currentLocale)
            .withDebug(false)
    }

    /**
     * The Intent is built with the captured Activity as its Context and is started from that same
     * Activity.
     */
    private fun launchIntent(
        activityRef: Ref.ObjectRef<Activity?>,
        intentFactory: (Context) -> Intent,
        supportItem: SNSSupportItem,
    ) {
        // A null holder means no Activity was captured, so nothing is started.
        activityRef.element?.let { activity ->
            activity.startActivity(intentFactory.invoke(activity))
        }
    }
    }
