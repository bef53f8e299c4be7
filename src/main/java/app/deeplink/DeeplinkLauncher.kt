/*
 * Records deep-link attribution data in the repo. A OneLink launch's partnership id is stored
 * whenever it is present. Then, only when launching is allowed, the code saves a referrer
 * identifier or one set of Affise or Rafinad registration parameters.
 */
package app.deeplink

import com.pelmemex.feature.deeplink.domain.model.Deeplink
import com.pelmemex.feature.deeplink.domain.model.LaunchOptions
import com.pelmemex.feature.deeplink.domain.repo.DeeplinkRepo

import javax.inject.Inject

class DeeplinkLauncher @Inject constructor(
    private val deeplinkRepo: DeeplinkRepo
) {
    suspend operator fun invoke(launch: LaunchOptions.DeeplinkLaunch, shouldLaunch: Boolean) {
        if (launch is LaunchOptions.DeeplinkLaunch.OneLink) {
            launch.partnershipId?.let { deeplinkRepo.setPartnerId(it) }
        }
        // The partner id is saved before this check, so it is kept even when the launch itself is
        // suppressed.
        if (!shouldLaunch) {
            return
        }
        when (val deeplink = launch.deeplink) {
            is Deeplink.UnauthorizedUserDeeplink.Referrer -> {
                deeplinkRepo.setRefererIdentifier(deeplink.identifier)
            }

            is Deeplink.UnauthorizedUserDeeplink.RegisterAffise -> {
                // Affise parameters are saved only while neither Affise nor Rafinad parameters are
                // stored, so the first registration source seen wins and later ones are dropped.
                if (deeplinkRepo.getAffiseParameters() != null) {
                    return
                }
                if (deeplinkRepo.getRafinadParameters() != null) {
                    return
                }
                deeplinkRepo.setAffiseParams(deeplink.affiseDeeplinkParameters)
            }

            is Deeplink.UnauthorizedUserDeeplink.RegisterRafinad -> {
                if (deeplinkRepo.getAffiseParameters() != null) {
                    return
                }
                if (deeplinkRepo.getRafinadParameters() != null) {
                    return
                }
                deeplinkRepo.setRafinadParams(deeplink.rafinadDeeplinkParameters)
            }

            else -> {}
        }
    }
}
