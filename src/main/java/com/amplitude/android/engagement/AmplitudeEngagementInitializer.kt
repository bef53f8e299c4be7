/*
 * Registers the engagement activity lifecycle callbacks on the application when app startup runs
 * this initializer. It first unregisters them and clears the tracked current activity, so a repeat
 * run does not leave them registered twice.
 */
package com.amplitude.android.engagement

import android.app.Activity
import android.app.Application
import android.content.Context
import unnamed.EngagementContext
import unnamed.EngagementLifecycle
import unnamed.EngagementMessage
import androidx.startup.Initializer

class AmplitudeEngagementInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val engagementContext = context.applicationContext as? Application

        // Without an Application there is nowhere to register callbacks, so initialization stops
        // after logging.
        if (engagementContext == null) {
            EngagementContext.logger.error("No application context available")
            return
        }

        // Remove callbacks left over from an earlier registration
        val previousApplication = context.applicationContext as? Application
        if (previousApplication == null) {
            EngagementContext.logger.error("No application context available")
        } else {
            EngagementContext.logger.debug(EngagementMessage.uninstalling)
            EngagementContext.logger.debug(EngagementMessage.unregisteringCallbacks)
            previousApplication.unregisterActivityLifecycleCallbacks(EngagementLifecycle)
            // Cleared so no activity from before re-registration stays tracked.
            EngagementLifecycle.currentActivity = null
        }

        EngagementContext.logger.debug(EngagementMessage.registeringCallbacks)
        engagementContext.registerActivityLifecycleCallbacks(EngagementLifecycle)
        if (context is Activity) {
            // An Activity context is treated as already resumed.
            EngagementLifecycle.onActivityResumed(context)
        }
    }

    /**
     * Has no prerequisite initializers, so startup may order it freely relative to others.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
