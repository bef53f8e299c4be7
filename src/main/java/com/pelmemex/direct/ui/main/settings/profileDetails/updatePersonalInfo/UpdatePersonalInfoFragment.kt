/*
 * Shows a screen with the personal-info update interval and a gauge of progress through the
 * current update period. The fragment takes a Permissions.PeriodicUpdate from its arguments and
 * hands it to the view model in onCreate. It then renders what the view model's updateInterval and
 * periodicUpdateData emit. The buttons navigate to the personal details chain or exit through the
 * router.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.di2.AppScreens
import app.profile.authority.getColor
import app.resources2.ResourceIds
import app.resources2.ResourceIdsMain
import unnamed.args
import app.ui.getColor
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.ResourceIdsTwo
import com.pelmemex.direct.core.ui.gauge.GaugeRange
import app.ui.binding.ScreenUpdatePersonalInfoBinding
import com.pelmemex.feature.profile.domain.models.Permissions
import dagger.hilt.android.AndroidEntryPoint
import personalinfo.PeriodicUpdateState

@AndroidEntryPoint
class UpdatePersonalInfoFragment : UpdatePersonalInfoFragmentBase(
    ResourceIds2.screenUpdatePersonalInfo,
) {

    companion object {
        private const val ARGUMENT_PERIODIC_UPDATE_DATA = "ARGUMENT_PERIODIC_UPDATE_DATA"

        /**
         * The data goes into the arguments bundle under the key that args reads back below.
         */
        fun newInstance(periodicUpdateData: Permissions.PeriodicUpdate) =
            UpdatePersonalInfoFragment().apply {
                arguments = bundleOf(ARGUMENT_PERIODIC_UPDATE_DATA to periodicUpdateData)
            }
    }

    private val viewModel: UpdatePersonalInfoViewModel by viewModels()


    private val binding by viewBinding({ fragment: Fragment ->
        ScreenUpdatePersonalInfoBinding.bind(fragment.requireView())
    })

    private val periodicUpdateData by args<Permissions.PeriodicUpdate>(ARGUMENT_PERIODIC_UPDATE_DATA)

    override fun bind() = with(viewModel) {
        updateInterval.observe { showUpdateInterval(it) }
        // Inside with(viewModel) this name resolves to the view model's member first, shadowing
        // the fragment's argument property of the same name.
        periodicUpdateData.observe { showPeriodicUpdate(it) }
    }

    override fun initViews(view: View) = with(binding) {
        btnEditDetails.setOnClickListener { router.navigateTo(AppScreens.PersonalDetailChain()) }
        buttonBack.setOnClickListener { router.exit() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, so the view model is seeded again from the arguments each time.
        viewModel.updatePeriodicUpdateData(periodicUpdateData)
    }

    private fun showUpdateInterval(
        daysPeriod: PeriodicUpdateState,
    ) = with(binding) {
        val period = daysPeriod.days
        // The day count picks the plural form and also fills the format argument.
        txtWeekCount.text = resources.getQuantityString(
            ResourceIdsTwo.resId,
            period,
            period,
        )
        txtNextInfoUpdateDate.text = daysPeriod.timeText
    }

    private fun showPeriodicUpdate(periodicUpdateData: Permissions.PeriodicUpdate) =
        with(binding) {
            val type = periodicUpdateData.type

            val gaugeRange = GaugeRange()
            gauge.gaugeBackGround.color = getColor(ResourceIds.gaugeBackground)
            // A null type keeps the range's default color and falls to the else branch, leaving
            // the gauge bounds unchanged.
            type?.let { gaugeRange.color = getColor(it.getColor()) }
            when (type) {
                is Permissions.PeriodicUpdate.Type.InformationUpdate -> {
                    val endDate = periodicUpdateData.endDate
                    // The gauge spans timestamps: from startDate (0 if absent) to endDate, with
                    // the value at the current time in milliseconds. For example, start 1000, end
                    // 3000 and now 2000 puts the value halfway.
                    endDate?.let {
                        gauge.minValue = periodicUpdateData.startDate?.toFloat() ?: 0f
                        gauge.maxValue = it.toFloat()
                        gauge.value = System.currentTimeMillis().toFloat()
                    }
                    txtWeek.text = getString(ResourceIdsMain.informationUpdateTitle)
                }

                is Permissions.PeriodicUpdate.Type.InformationUpdateOverdue -> {
                    // An overdue update fills the gauge completely on a fixed 0–100 scale.
                    gauge.apply {
                        minValue = 0f
                        maxValue = 100f
                        value = 100f
                    }
                    txtWeek.text = getString(ResourceIdsMain.informationUpdateOverdueTitle)
                }

                else -> Unit
            }


            // Added after the when, so every emission adds one more range whatever the type.
            gauge.addRange(gaugeRange)
        }
}
