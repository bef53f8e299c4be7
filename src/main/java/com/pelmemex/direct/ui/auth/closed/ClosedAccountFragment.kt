/*
 * Shows a closed-account screen with two actions: write an email or log out. An authority string
 * passed through the arguments chooses the email address resource. If that string yields no
 * authority, the profile is loaded and the mail screen opens later, from a coroutine. Logging out
 * replaces the whole navigation stack with the login screen.
 */
package com.pelmemex.direct.ui.auth.closed

import android.content.Context
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import app.profile.authority.AuthorityResIds.getEmailResId

import view.emptyVbCallback

import by.kirich1409.viewbindingdelegate.viewBinding

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenClosedAccountBinding
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.domain.models.Authority.Companion.asAuthority
import com.pelmemex.feature.profile.domain.models.Profile

import dagger.hilt.android.AndroidEntryPoint

import unnamed.args

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import logout.LogoutUseCase

import app.auth2.Screens

import app.profile.checks.GetProfile

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ClosedAccountFragment : ClosedAccountFragmentBase(R.layout.screen_closed_account) {

    @Inject
    internal lateinit var logoutInteractor: LogoutUseCase

    @Inject
    lateinit var appCoroutineScope: CoroutineScope

    @Inject
    lateinit var getProfileUseCase: GetProfile

    private val authorityArgument: String? by args("ARGUMENT_AUTHORITY")
    /**
     * Lazy, so the arguments bundle is read only on first use, once the fragment is attached.
     */
    private val authority by lazy { authorityArgument.asAuthority() }

    private val binding: ScreenClosedAccountBinding by viewBinding(
        { fragment: ClosedAccountFragment -> ScreenClosedAccountBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    override fun bind() {

    }

    override fun initViews(view: View) = with(binding) {
        emailButton.setOnClickListener(::onEmailButtonClick)
        logoutButton.setOnClickListener(::onLogoutButtonClick)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        overrideBackPress()
    }

    private fun onEmailButtonClick(view: View) = openMail()

    private fun onLogoutButtonClick(view: View) {
        // Runs in the injected app-wide scope, not in lifecycleScope, so the logout call is not
        // cancelled when the next line tears this fragment down.
        appCoroutineScope.launch {
            logoutInteractor()
        }
        router.newRootScreen(Screens.Login())
    }

    private fun openMail() {
        // With a parsed authority, the resource id is used right away. Otherwise the run block
        // starts an async profile lookup and yields null, so the method returns and the coroutine
        // does the navigation. A failed outcome or a profile with no authority opens nothing.
        val mailResId = authority?.let {
            getEmailResId(it)
        } ?: run {
            // No usable authority argument: take the authority from the loaded profile
            lifecycleScope.launch {
                (getProfileUseCase() as? Outcome.Success<Profile>)?.data?.authority?.let {
                    router.navigateTo(
                        Screens.Mail(
                            getString(getEmailResId(it))
                        )
                    )
                }
            }

            null
        } ?: return
        router.navigateTo(
            Screens.Mail(
                getString(mailResId)
            )
        )
    }

    companion object {
        fun newInstance(authority: String?): ClosedAccountFragment {
            return ClosedAccountFragment().apply {
                arguments = bundleOf("ARGUMENT_AUTHORITY" to authority)
            }
        }
    }

}
