/*
 * Lists the screens the banner feature can navigate to. The W-8BEN and tax ID flows each take a
 * completion callback whose parameter accepts any value.
 */
package com.pelmemex.feature.banners.presentation

import com.pelmemex.feature.profile.domain.models.Permissions

interface HomeBannersRouter {

    fun navigateToW8Ben(
        onW8BenFinished: (Any) -> Unit,
    )

    fun navigateToTaxId(
        onTaxIdFinished: (Any) -> Unit,
    )

    fun navigateMiviFen()

    fun navigateToReferralScreen()

    fun navigateToUpdatePersonalInfo(periodicUpdateData: Permissions.PeriodicUpdate)

    fun navigateToSettingsProfileStatus()

    fun navigateToMain()
}
