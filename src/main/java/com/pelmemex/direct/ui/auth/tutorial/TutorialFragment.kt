/*
 * Shows a tutorial screen with a pager of pages, tab indicators and two buttons, and sends
 * analytics events for page changes and button taps. Login goes through the view model, while
 * registration opens directly through the router. bind observes the view model's risk data and
 * award amount: the risk text goes into the title and the award amount goes to the pager adapter.
 * onDestroyView detaches the tab mediator and clears the pager adapter before the base class tears
 * down.
 */
package com.pelmemex.direct.ui.auth.tutorial

import analytics.events2.sendEvent
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import app.ui.binding.PagerTabsBinding
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.info.domain.model.RiskWithAuthority
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import analytics.events.TutorialLoginTapped
import analytics.events.TutorialRegistrationTapped
import analytics.events.TutorialScreenOpened
import app.util3.observe
import app.util3.observeNullable
import app.auth2.Screens
import resources.R as ResourcesR
import app.profile.risk.RiskTextFormatter
import ui.tutorial.TutorialAdapter

@AndroidEntryPoint
class TutorialFragment : BaseFragment(R.layout.screen_tutorial) {

    private val binding: PagerTabsBinding by viewBinding(PagerTabsBinding::bind)
    private val viewModel: TutorialViewModel by viewModels()

    private val adapter: TutorialAdapter = TutorialAdapter()
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initViews(view: View) = with(binding) {
        // Each part gets one color span that covers its whole length. SPAN_EXCLUSIVE_EXCLUSIVE
        // stops text appended next to it from taking on that color.
        val first: SpannableString = SpannableString(getString(ResourcesR.string.firstHighlightText))
        first.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), ResourcesR.color.firstHighlightColor)),
            0,
            first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val second: SpannableString = SpannableString(getString(ResourcesR.string.secondHighlightText))
        second.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), ResourcesR.color.secondHighlightColor)),
            0,
            second.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(first)
        spannableStringBuilder.append(" ")
        spannableStringBuilder.append(second)

        // SpannedString makes an immutable copy, so the label keeps both colors and the separating
        // space as they are now.
        firstButton.text = SpannedString(spannableStringBuilder)
        pager.adapter = adapter
        // Passing true makes the mediator rebuild the tabs whenever the adapter's data changes.
        tabLayoutMediator = TabLayoutMediator(tabLayout, pager, true) { _: TabLayout.Tab, _: Int ->
            // Tabs need no text or icon
        }.also { it.attach() }
        pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    // Pager positions start at zero, so the event carries a page number that
                    // starts at one. For example, the first page sends 1.
                    sendEvent(TutorialScreenOpened(position + 1))
                }
            }
        )
        firstButton.setOnClickListener {
            sendEvent(TutorialLoginTapped())
            viewModel.openSignIn()
        }
        secondButton.setOnClickListener {
            sendEvent(TutorialRegistrationTapped())
            router.navigateTo(Screens.BaseRegistration())
        }
    }

    override fun bind() {
        observe(viewModel.riskWithAuthority) { model: RiskWithAuthority ->
            updateRiskText(model.risk, model.authority)
        }
        observeNullable(viewModel.amountOfAwards) { awards: String? ->
            if (awards == null) return@observeNullable

            onAmountOfAwardsChanged(awards)
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view. Detaching the mediator and
        // clearing the pager's adapter drops its links to the destroyed views.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.pager.adapter = null
        super.onDestroyView()
    }

    private fun updateRiskText(riskValue: String?, authority: Authority) {
        val text: CharSequence? = with(RiskTextFormatter) {
            resources.prepareRiskText(
                riskValue,
                authority
            )
        }
        binding.titleText.text = text
        // The title stays hidden when the formatter returns null or the authority is Fsas, even
        // though the text has already been set.
        binding.titleText.isVisible = text != null && authority != Authority.Fsas
    }

    private fun onAmountOfAwardsChanged(text: String) = with(adapter) {
        submitAmountOfAwards(text)
    }
}
