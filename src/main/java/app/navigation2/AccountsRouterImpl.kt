/*
 * Handles navigation for the accounts screen by passing screens to the injected ScreenKeyResolver;
 * opening in-app notifications also sends an analytics event.
 */
package app.navigation2

import android.content.Intent
import android.net.Uri
import analytics.events.NotificationEvent2
import analytics.events2.AnalyticsProvider
import analytics.events2.sendEvent
import app.auth2.Screens
import app.di2.AppScreens
import app.screen.ScreenKeyResolver
import com.pelmemex.direct.ui.main.accounts.AccountsRouter
import com.github.terrakok.cicerone.androidx.ActivityScreen
import javax.inject.Inject

class AccountsRouterImpl
    @Inject
    constructor(
        private val navigator: ScreenKeyResolver,
    ) : AccountsRouter {
        override fun openEducationLink() {
            navigator.navigateTo(
                ActivityScreen {
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.broker.example/help-section/education/beginners"))
                },
            )
        }

        override fun openFullRegistration() {
            // Full registration uses replaceScreen instead of navigateTo and passes true to the
            // screen.
            navigator.replaceScreen(Screens.FullRegistration(true))
        }

        override fun openInAppNotifications(notificationId: Int) {
            navigator.navigateTo(AppScreens.InAppNotifications(notificationId))
            // The event goes only to Amplitude, and it is sent after navigation has been
            // requested.
            sendEvent(NotificationEvent2.OpenPageNotification, providers = listOf(AnalyticsProvider.AMPLITUDE))
        }
    }
