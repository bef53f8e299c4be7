/*
 * Hosts the sign-in and registration screens, choosing the first screen from a parcelable "screen"
 * intent extra and building the back stack with router calls. onCreate inflates the layout; on a
 * fresh start it routes and installs the connection banner, and on recreation it only reinstalls
 * the banner. The debug menu is attached on every onCreate. The banner reads AuthViewModel's view
 * state, and leaving the verification flow is forwarded to that view model as an action.
 */
package com.pelmemex.direct.ui.auth

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth2.Screens
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.KeyboardHidingNavigator
import com.pelmemex.direct.data.local.LocalRepository
import com.pelmemex.direct.data.repo.DirectRepository
import app.ui.binding.DrawerHomeBinding
import com.pelmemex.direct.ui.main.getstarted.verify.ixsafen.VerificationNavigationProvider
import com.pelmemex.feature.debugmenu.presentation.DebugMenuViewModel
import com.pelmemex.feature.debugmenu.presentation.setupDebugMenu
import com.pelmemex.feature.deeplink.data.AuthDestinations
import com.ixsafen.android.sdk.capture.Ixsafen
import dagger.hilt.android.AndroidEntryPoint
import internetconnection.ui.InternetConnectionBanner
import app.compose.util.setContentWithTheme
import app.sumsub.SumsubLauncher2
import app.locale.LanguageSettings
import com.pelmemex.feature.deeplink.data.DeepLinkLauncher
import javax.inject.Inject
import unnamed.AppHapticEnabledFlowUseCase
import unnamed.SnackbarSoundPlayer
import unnamed.SplashCoordinator

/**
 * Authentication & registration container activity.
 */
@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity(), VerificationNavigationProvider {
    lateinit var ixsafen: Ixsafen
    lateinit var directRepository: DirectRepository
    lateinit var localRepository: LocalRepository
    lateinit var sumsubSdkLauncher: SumsubLauncher2

    @Inject
    lateinit var appHapticEnabledFlowUseCase: AppHapticEnabledFlowUseCase

    @Inject
    lateinit var snackbarSoundPlayer: SnackbarSoundPlayer

    @Inject
    lateinit var launchOptionsProvider: DeepLinkLauncher

    @Inject
    lateinit var localeManager: LanguageSettings

    @Inject
    lateinit var splashCoordinator: SplashCoordinator

    /**
     * Binds the layout already set as content, so it is only usable after setContentView in
     * onCreate.
     */
    private val binding by viewBinding(DrawerHomeBinding::bind)
    /**
     * Both view models come from viewModels(), so they are scoped to this activity and survive
     * configuration changes.
     */
    private val debugMenuViewModel: DebugMenuViewModel by viewModels()
    private val viewModel: AuthViewModel by viewModels()

    /**
     * Screen transitions are placed in the view with id R.id.container.
     */
    override fun createNavigator(): KeyboardHidingNavigator = KeyboardHidingNavigator(this, R.id.container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The toolbar is registered as the action bar and then hidden at once.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.hide()

        // No saved state means a fresh start, and only then is a new root chosen, so a recreated
        // activity keeps its screens.
        if (savedInstanceState == null) {
            routeInitialScreen()
        } else {
            setupInternetConnectionBanner()
        }

        setupDebugMenu(binding.topComposeView, binding.drawerLayout, debugMenuViewModel)
    }

    private fun routeInitialScreen() {
        // On a fresh start the banner is installed here, before the initial screen is routed;
        // on recreation onCreate installs it.
        setupInternetConnectionBanner()
        // A missing extras bundle or "screen" key yields null, which falls through to the Tutorial
        // branch.
        val destination = intent.extras?.getParcelable<AuthDestinations?>("screen")

        when (destination) {
            is AuthDestinations.FullRegistration -> {
                router.newRootScreen(Screens.FullRegistrationCompose())
            }

            is AuthDestinations.BaseRegistration -> {
                // The jurisdiction carried by the destination is passed on unchanged to the
                // registration screen.
                router.newRootScreen(Screens.BaseRegistration(destination.preselectedJurisdiction))
            }

            is AuthDestinations.Login2ndFactor -> {
                // Replace the pending destination so a recreated activity opens the plain login screen
                intent.extras?.apply { putParcelable("screen", AuthDestinations.Login) }?.let {
                    intent.putExtras(it)
                }
                // Tutorial and Login are placed beneath the second-factor screen, which gets the
                // token and expiration from the destination.
                router.newRootChain(
                    Screens.Tutorial(),
                    Screens.Login(),
                    Screens.Login2ndFactor(
                        destination.token,
                        destination.expiration
                    )
                )
            }

            is AuthDestinations.PasswordReset -> {
                // Tutorial is placed beneath the reset screen, which gets the token from the
                // destination.
                router.newRootChain(
                    Screens.Tutorial(),
                    Screens.PasswordReset(destination.token)
                )
            }
            AuthDestinations.Tutorial -> {
                router.newRootScreen(Screens.Tutorial())
            }
            AuthDestinations.Login -> {
                router.newRootScreen(Screens.Login())
            }
            null -> router.newRootScreen(Screens.Tutorial())
        }
    }

    private fun setupInternetConnectionBanner() {
        // Collection pauses while the activity is below STARTED and resumes after, and each new
        // banner state recomposes the banner.
        binding.bottomComposeView.setContentWithTheme {
            val viewState by viewModel.viewState.collectAsStateWithLifecycle()
            InternetConnectionBanner(viewState.internetConnectionBanner)
        }
    }

    /**
     * Called by the verification flow when the user leaves it; the view model answers by making
     * Main the new root screen.
     */
    override fun exitVerificationFlow() {
        viewModel.action(AuthModel.Action.HandleVerificationUserExit)
    }
}
