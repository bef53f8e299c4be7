/*
 * Defines four named reasons for a sync, nested inside the router interface.
 */
package com.ixrevan.sns.internal.features.presentation.main.navigation

interface ServerNavigationRouter {

    enum class SyncReason {
        ApplicantStatusChanged,
        ApplicantActionStatusChanged,
        LevelChanged,
        RestrictionPassed
    }
}
