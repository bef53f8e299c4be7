/*
 * Screens gathers the navigation targets of the sign-in, registration and verification flows as
 * Cicerone screens that a router can open. Each FragmentScreen holds a lambda, so its fragment is
 * built only when the router shows that screen, using the arguments captured when the screen was
 * made. Each ActivityScreen instead turns the navigator's context into an Intent, either for the
 * app's main activity or for an outside handler such as an email app, the store or a browser.
 * Nothing is stored between calls, so every call returns a new screen.
 */
package app.auth2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ShareCompat
import androidx.core.net.toUri
import app.country.selection.SelectionKind
import com.pelmemex.direct.ui.auth.password.reset.PasswordResetFragment
import app.nationality.NationalityFragment
import app.ui.referral.SuccessReferredFragment
import app.verification2.VerificationFlowFragment
import app.verification2.VerificationStepsCompleteFragment
import app.webview2.TourFragment
import com.pelmemex.direct.feature.tour.presentation.Tour
import com.pelmemex.direct.ui.auth.closed.ClosedAccountFragment
import com.pelmemex.direct.ui.auth.login.LoginFragment
import com.pelmemex.direct.ui.auth.login2factor.Login2ndFactorFragment
import com.pelmemex.direct.ui.auth.password.PasswordFragment
import com.pelmemex.direct.ui.auth.register.base.RegisterBaseFragment
import com.pelmemex.direct.ui.auth.register.base.countries.CountriesFragment
import com.pelmemex.direct.ui.auth.register.full.FullRegistrationFragment
import com.pelmemex.direct.ui.auth.register.full.disclaimer.SpanishDisclaimerFragment
import com.pelmemex.direct.ui.auth.tutorial.TutorialFragment
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.feature.deeplink.data.MainDestinations
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import di.viewmodel.password.PasswordResetEmailFragment
import java.time.LocalDateTime
import popup.partnership.PartnershipPopUpFragment
import registration2.FullRegistrationComposeFragment
import registration3.RegistrationFinishedFragment

object Screens {

    /**
     * With no argument the main tab destination is opened, built with false. CLEAR_TOP together
     * with SINGLE_TOP reuses a running MainActivity: activities above it are finished and the
     * intent goes to the existing instance instead of a new one. The destination travels under the
     * "screen" extra, so MainDestinations must be Parcelable or Serializable for putExtra to
     * accept it.
     */
    fun Main(initialDestination: MainDestinations = MainDestinations.MainTabDestination(false)) = ActivityScreen { context ->
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("screen", initialDestination)
        intent
    }

    /**
     * The explicit "login" key gives this screen a fixed name, so the router can find it again,
     * for example when going back to it. Screens without a key use Cicerone's default key.
     */
    fun Login() =
        FragmentScreen(key = "login") { LoginFragment() }

    fun Countries(arguments: Bundle) =
        FragmentScreen { CountriesFragment.newInstance(arguments) }

    fun BaseRegistration(email: String? = null) =
        FragmentScreen { RegisterBaseFragment.newInstance(email) }

    fun PasswordReset(email: String?) =
        FragmentScreen { PasswordResetFragment.newInstance(email) }

    fun PasswordResetMail() =
        FragmentScreen { PasswordResetEmailFragment() }

    fun FullRegistrationCompose() =
        FragmentScreen { FullRegistrationComposeFragment() }

    fun FullRegistration(consecutiveFragment: Boolean) =
        FragmentScreen { FullRegistrationFragment.newInstance(consecutiveFragment) }

    fun NationalityCompose(requestKey: String, resultKey: String, selectionKind: SelectionKind, selectedItems: List<String>) =
        FragmentScreen { NationalityFragment.getInstance(requestKey, resultKey, selectionKind, selectedItems) }

    fun Tutorial() =
        FragmentScreen { TutorialFragment() }

    fun RegistrationFinished(selectedSegment: Authority) =
        FragmentScreen { RegistrationFinishedFragment.newInstance(selectedSegment) }

    /**
     * The context is cast to Activity, so this screen may only be run by a navigator whose context
     * is an Activity. The message/rfc822 type narrows the chooser to apps that handle email, and
     * the address is filled in ahead of time.
     */
    fun Mail(email: String) = ActivityScreen { context ->
        ShareCompat.IntentBuilder
            .from(context as Activity)
            .setType("message/rfc822")
            .addEmailTo(email)
            .setChooserTitle("Send Email")
            .createChooserIntent()
    }

    /**
     * The market scheme hands the fixed package id to the store app, so the listing opens there
     * and not in a browser.
     */
    fun DirectGooglePlay() = ActivityScreen { context ->
        val appPackageName = "com.examplebroker.app"

        Intent(
            Intent.ACTION_VIEW,
            "market://details?id=$appPackageName".toUri(),
        )
    }

    /**
     * The origin is always registration here. Only the exit action changes from one call to the
     * next.
     */
    fun Tour(action: Tour.ActionOnExit): Screen =
        FragmentScreen { TourFragment.newInstance(action, Tour.ScreenOrigin.OpenedFromRegistration) }

    /**
     * ACTION_VIEW on an https address lets the system pick a browser. The context is not used.
     */
    fun PrivacyPolicy() = ActivityScreen { context ->
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.examplebroker.example/documents/privacy-policy"))
    }

    fun PopUpPartnership(token: String) =
        FragmentScreen { PartnershipPopUpFragment.newInstance(token) }

    fun Password(email: String?) =
        FragmentScreen { PasswordFragment.newInstance(email) }

    fun Disclaimer() =
        FragmentScreen { SpanishDisclaimerFragment() }

    fun ClosedAccount(email: String?) =
        FragmentScreen { ClosedAccountFragment.newInstance(email) }

    /**
     * The "login2ndFactor" key names this screen for the router, just as with Login.
     */
    fun Login2ndFactor(userId: String, loginStatsProvided: LocalDateTime) =
        FragmentScreen(key="login2ndFactor") { Login2ndFactorFragment.newInstance(userId, loginStatsProvided) }

    fun SuccessfullyReferred(isAusIssuer: Boolean): Screen =
        FragmentScreen { SuccessReferredFragment.newInstance(isAusIssuer) }

    /**
     * The second argument to newInstance is always false for this screen.
     */
    fun VerificationFlow(args: VerificationStepsScreen.Arguments.LegalChecksArg) =
        FragmentScreen { VerificationFlowFragment.newInstance(args, false) }

    /**
     * This screen takes no arguments, so its fragment is built with no bundle.
     */
    fun VerificationComplete() = FragmentScreen { VerificationStepsCompleteFragment() }
}
