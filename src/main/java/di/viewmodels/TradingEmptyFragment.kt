/*
 * Shows the trading screen's empty state in one of three forms: one that lets the user create an
 * account, one that only offers support, and an error form. The view model starts with the
 * rebooting flag from the arguments. Its permission stream then picks the button texts and
 * handlers, and its trading-availability event sends MainActivity back to the main screen. Its
 * loading and failure streams hide buttons or show errors. Account creation runs through one
 * activity-result launcher, and a successful result asks the view model to try again.
 */
package di.viewmodels

import android.app.Activity
import android.transition.TransitionManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.di2.AppScreens
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import unnamed.args
import app.ui.failure
import app.ui.observeEvent
import app.util3.observe
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenTradingEmptyBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity
import com.pelmemex.direct.ui.main.garsaRen.empty.TradingEmptyViewModel
import view.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding

class TradingEmptyFragment : BaseFragment(ResourceIds2.fragment_trading_empty) {

    companion object {

        private const val ARGUMENT_IS_REBOOTING = "ARGUMENT_IS_REBOOTING"

        /**
         * The flag goes into the arguments bundle, so it comes back when the fragment is recreated
         * and the args delegate reads it from there.
         */
        fun newInstance(isRebooting: Boolean) = TradingEmptyFragment().apply {
            arguments = bundleOf(ARGUMENT_IS_REBOOTING to isRebooting)
        }
    }

    override fun isBottomBarAvailable() = true

    /**
     * Binds to the view that is already inflated, through requireView, so the binding can only be
     * used between view creation and view destruction.
     */
    private val binding by viewBinding(
        { fragment: Fragment -> ScreenTradingEmptyBinding.bind(fragment.requireView()) },
        onViewDestroyed = emptyVbCallback()
    )
    private val viewModel by viewModels<TradingEmptyViewModel>()
    private val isRebooting by args<Boolean>(ARGUMENT_IS_REBOOTING)

    // Reloads the screen once an account has been created
    private val fabricateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK triggers a reload. A cancelled or other result leaves the screen as it
        // is, and the safe call also covers a null result.
        if (it?.resultCode == Activity.RESULT_OK) {
            viewModel.tryAgain()
        }
    }

    override fun bind() {
        with(viewModel) {
            // The view model gets the rebooting flag before any of the observers below subscribe.
            update(isRebooting)
            observe(hasPermissionCreateTradingAccount) {
                // With permission, the title is hidden and the first button becomes a second way
                // to create an account. Without it, the first button leads to support and the
                // action button's listener is left as it was.
                binding.titleText.isGone = it
                if (it) {
                    binding.subtitleText.setText(ResourceIds.empty_trading_un_sub_title)
                    binding.firstButton.setText(ResourceIds.empty_trading_btn_un)
                    binding.actionButton.setText(ResourceIds.empty_trading_un_create_btn)
                    binding.firstButton.setOnClickListener {
                        // isRealAccount is true here but false for the action button's create flow.
                        fabricateLauncher.launch(
                            TradingAccountFabricateActivity.getIntent(
                                requireContext(),
                                isRealAccount = true
                            )
                        )
                    }
                } else {
                    binding.subtitleText.setText(ResourceIds.empty_trading_sub_title)
                    binding.firstButton.setText(ResourceIds.empty_trading_support_btn)
                    binding.firstButton.setOnClickListener {
                        router.navigateTo(AppScreens.Support())
                    }
                }
            }
            // Only a true value acts. The safe cast turns this into a no-op when the host activity
            // is not MainActivity.
            observeEvent(isTradingAvailable()) { isTradingAvailable ->
                if (isTradingAvailable) {
                    (activity as? MainActivity)?.navigateMainScreen(toRefresh = true)
                }
            }
            loading(loading, ::applyLoadingState)
            failure(failure, ::handleFailureResult)
        }
    }

    override fun handleFailure(error: Failure?, showAsNotification: Boolean) {
        // Only an internal server error switches to the in-page error state, with the change
        // animated inside contentLayout. Every other failure goes to the base handling.
        if (error is Failure.InternalServerError) {
            TransitionManager.beginDelayedTransition(binding.contentLayout)
            showErrorState()
        } else {
            super.handleFailure(error, showAsNotification)
        }
    }

    override fun initViews(view: View) = with(binding) {
        actionButton.setOnClickListener(::onCreateAccountClick)
        iconView.setImageResource(ResourceIdsDrawable.ic_img_icon_account_empty)
        // A rebooting start opens straight into the error state.
        if (isRebooting) {
            showErrorState()
        }
    }

    private fun applyLoadingState(loading: Boolean) {
        // isInvisible keeps the views' space, so the layout does not shift while loading. The
        // title and icon stay visible.
        binding.subtitleText.isInvisible = loading
        binding.firstButton.isInvisible = loading
        binding.actionButton.isInvisible = loading
    }

    private fun handleFailureResult(failure: Failure) {
        // Adapts the two-argument handler to the one-argument callback that failure expects,
        // calling it without showAsNotification.
        handleFailure(failure)
    }

    private fun onCreateAccountClick(view: View) {
        fabricateLauncher.launch(
            TradingAccountFabricateActivity.getIntent(
                context = requireContext(),
                isRealAccount = false
            )
        )
    }

    private fun showErrorState() {
        // Swaps the button roles: the first button retries, and the action button, normally
        // create, goes to support, replacing the listener set in initViews.
        binding.subtitleText.setText(ResourceIds.empty_trading_subtitle_error)
        binding.firstButton.setText(ResourceIds.empty_trading_btn_retry)
        binding.firstButton.setOnClickListener {
            onRetryClick(it)
        }
        binding.actionButton.setText(ResourceIds.empty_trading_support_btn)
        binding.actionButton.setOnClickListener {
            onSupportClick(it)
        }
        binding.iconView.setImageResource(ResourceIdsDrawable.ic_img_empty_error)
    }

    private fun onRetryClick(view: View) {
        // Retry uses the same reload path as a successful account creation.
        viewModel.tryAgain()
    }

    private fun onSupportClick(view: View) {
        router.navigateTo(AppScreens.Support())
    }
}
