package com.pelmemex.direct.ui.auth.register.full.disclaimer

/**
 * The step the Spanish disclaimer flow resumes at: accept the disclaimer, refresh the profile,
 * load the legal checks.
 */
sealed interface AppProvisionModule {
    data object DisclaimerStep : AppProvisionModule
    data object ProfileFetch : AppProvisionModule
    data object LegalChecksStep : AppProvisionModule
}
