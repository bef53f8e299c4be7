/*
 * Phases a location settings check moves through, starting from Idle.
 */
package com.ixrevan.sns.internal.core.presentation.android.location

internal class LocationServiceController {

    enum class Phase { Idle, CheckRequested, AwaitingSettingsReturn }
}
