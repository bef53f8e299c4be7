/*
 * Shows an acknowledgement screen after an appropriateness check. The confirm button sends an
 * analytics event and then branches on a boolean argument. In the cooling-off case it goes
 * straight to the main tab. Otherwise it starts the trading account creation activity and goes to
 * the main tab only if that activity returns RESULT_OK. The result launcher is a property
 * initializer, so it is registered while the fragment is being constructed.
 */
package appropriateness.fragment

import analytics.events.RegistrationDemoCompletedEvent
import analytics.events2.sendEvent
import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.auth2.Screens
import unnamed.args
import app.ui.binding.ScreenAppropriatenessFailedAcknowledgementBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity
import com.pelmemex.feature.deeplink.data.MainDestinations
import view.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding

class CoolingOffAcknowledgementFragment : BaseFragment(R.layout.screen_appropriateness_failed_acknowledgement) {

    companion object FACTORY {
        /**
         * The flag is stored under the same key that the coolingOffCase delegate reads, so the two
         * key strings must stay identical.
         */
        fun newInstance(coolingOffCase: Boolean): CoolingOffAcknowledgementFragment =
            CoolingOffAcknowledgementFragment().apply {
                arguments = bundleOf("ARGUMENT_COOLING_OFF_CASE" to coolingOffCase)
            }
    }

    private val binding by viewBinding(
        { ScreenAppropriatenessFailedAcknowledgementBinding.bind(it.requireView()) },
        emptyVbCallback()
    )

    private val coolingOffCase: Boolean by args("ARGUMENT_COOLING_OFF_CASE")

    /**
     * Registering here is required because registerForActivityResult must be called before the
     * fragment reaches the created state.
     */
    private val acknowledgementLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onAcknowledgementResult(it)
    }

    /**
     * Nothing to observe; the screen reacts only to the button click and the activity result.
     */
    override fun bind() {}

    override fun initViews(view: View) {
        binding.confirmButton.setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(view: View) {
        sendEvent(RegistrationDemoCompletedEvent())
        if (coolingOffCase) {
            router.navigateTo(
                Screens.Main(
                    initialDestination = MainDestinations.MainTabDestination(false)
                )
            )
        } else {
            acknowledgementLauncher.launch(
                TradingAccountFabricateActivity.getIntent(requireContext(), false)
            )
        }
    }

    private fun onAcknowledgementResult(result: ActivityResult?) {
        // A null result or any code other than RESULT_OK, such as a cancel, leaves the user on
        // this screen.
        when (result?.resultCode) {
            Activity.RESULT_OK -> {
                router.navigateTo(
                    Screens.Main(
                        initialDestination = MainDestinations.MainTabDestination(false)
                    )
                )
            }
            else -> {
                /* Ignore */
            }
        }
    }

}
