package app.checkout

import app.checkout.AppResources.StateMachine

/**
 * Represents the parameters needed to launch the APAYA activity.
 *
 * @param webViewTitle The title of the web view.
 * @param redirectUrl The redirect URL of the APAYA payment page.
 * @param returnUrl The return URL of the APAYA payment page.
 * @param sessionIntent The session intent associated with the APAYA payment.
 */
internal data class ApayaActivityLauncherParams(
    val webViewTitle: String,
    val redirectUrl: String,
    val returnUrl: String,
    val sessionIntent: StateMachine,
) : ActivityLauncherParams(PaymentProvider.APAYA.name, 0)
